/*
 * Callback interface given the AbstractRoom when a room is entered.
 */
package valteZo.aberration.interfaces;

import com.megacrit.cardcrawl.rooms.AbstractRoom;

public interface EnterRoomHook {
  void onEnterRoom(AbstractRoom room);
}
