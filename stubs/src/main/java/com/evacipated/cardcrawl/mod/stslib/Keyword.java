// Stand-in for StSLib: only what this mod calls.
package com.evacipated.cardcrawl.mod.stslib;

// One entry of a keyword strings file, filled by Gson.
public class Keyword {
    public String PROPER_NAME;
    public String[] NAMES;
    public String DESCRIPTION;
}
