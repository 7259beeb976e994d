// Stand-in for ModTheSpire: only what this mod calls.
package com.evacipated.cardcrawl.modthespire.lib;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Properties;

// A mod's settings in a properties file, under the folder named by the system property
// "spireconfig.dir" (default "config"), as <dir>/<modName>/<configName>.properties.
public class SpireConfig {
    private final File file;
    private final Properties properties = new Properties();

    public SpireConfig(String modName, String configName) throws IOException {
        // The folder comes from a system property in this stub; ModTheSpire instead uses its own
        // per-user config folder, which depends on the operating system.
        file = new File(new File(System.getProperty("spireconfig.dir", "config"), modName), configName + ".properties");
        if (file.exists()) {
            try (InputStream in = new FileInputStream(file)) {
                properties.load(in);
            }
        }
    }

    public boolean has(String key) {
        return properties.containsKey(key);
    }

    public boolean getBool(String key) {
        return Boolean.parseBoolean(properties.getProperty(key));
    }

    public void setBool(String key, boolean value) {
        properties.setProperty(key, Boolean.toString(value));
    }

    public float getFloat(String key) {
        return Float.parseFloat(properties.getProperty(key));
    }

    public void setFloat(String key, float value) {
        properties.setProperty(key, Float.toString(value));
    }

    public int getInt(String key) {
        return Integer.parseInt(properties.getProperty(key));
    }

    public void setInt(String key, int value) {
        properties.setProperty(key, Integer.toString(value));
    }

    public void save() throws IOException {
        file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            properties.store(out, null);
        }
    }
}
