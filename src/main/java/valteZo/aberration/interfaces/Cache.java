package valteZo.aberration.interfaces;

import java.util.function.Consumer;

/**
 * Implementers also need accept(Integer) from Consumer; doAction itself takes no value.
 */
public interface Cache extends Consumer<Integer> {

  /**
   * Recalculate the value of the cached object.
   */
  void doAction();

}
