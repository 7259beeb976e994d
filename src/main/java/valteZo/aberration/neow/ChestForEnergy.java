package valteZo.aberration.neow;

// TODO: Neow blessings and blights
public class ChestForEnergy extends AberrationReward {
    @Override
    public String getDescription() {
        return uiStrings.EXTRA_TEXT[9];
    }

    @Override
    public String getSelectedSpeech() {
        return uiStrings.TEXT[5];
    }

    @Override
    public void activate() {
    }
}
