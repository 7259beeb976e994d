package valteZo.aberration.ui.campfire;

import com.megacrit.cardcrawl.ui.campfire.AbstractCampfireOption;

import valteZo.aberration.Aberration;

// TODO: Relics, option and god cards, the event fight, Megavulin and the Lagavulin character
public class NapOption extends AbstractCampfireOption {
    public static final String ID = Aberration.makeID(NapOption.class.getSimpleName());

    public NapOption() {
    }

    public void useOption() {
    }
}
