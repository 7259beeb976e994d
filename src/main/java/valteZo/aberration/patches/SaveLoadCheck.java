package valteZo.aberration.patches;

import basemod.abstracts.CustomSavable;

// TODO: Speed-run mode, save and load, menus, hidden relics and combat patches
public class SaveLoadCheck implements CustomSavable<Boolean> {
    @Override
    public Boolean onSave() {
        return false;
    }

    @Override
    public void onLoad(Boolean inBattle) {
    }
}
