package valteZo.aberration.screens;

import com.badlogic.gdx.graphics.g2d.SpriteBatch;
import com.megacrit.cardcrawl.relics.AbstractRelic;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

// TODO: Neow blessings and blights
public class RelicSelectScreen {
    public boolean isDone = true;
    public List<AbstractRelic> selectedRelics = new ArrayList<>();

    public void open(List<AbstractRelic> relics, Consumer<AbstractRelic> onSelect, Runnable onClose) {
    }

    public void update() {
    }

    public void render(SpriteBatch sb) {
    }
}
