/*
 * A bare blight with a fixed "[INVALID_ID]" name, an empty description and the default image, and
 * no behaviour of its own.
 */
package valteZo.aberration.blights;

import com.megacrit.cardcrawl.blights.AbstractBlight;

import valteZo.aberration.Aberration;

public class EmptyBlight extends AbstractBlight {
    public static final String ID = Aberration.makeID(EmptyBlight.class.getSimpleName());
    public static final String NAME = "[INVALID_ID]";
    public static final String DESCRIPTION = "";

    public EmptyBlight() {
        super(ID, NAME, DESCRIPTION, "durian.png", true);
        this.increment = 0;
    }
}
