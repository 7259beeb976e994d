// Stand-in for BaseMod: only what this mod calls.
package basemod.eventUtil;

// Where and how an event may appear.
public class AddEventParams {
    public String eventID;
    public Class<?> eventClass;
    public String dungeonID;

    public static class Builder {
        private final AddEventParams params = new AddEventParams();

        public Builder(String eventID, Class<?> eventClass) {
            params.eventID = eventID;
            params.eventClass = eventClass;
        }

        public Builder dungeonID(String dungeonID) {
            params.dungeonID = dungeonID;
            return this;
        }

        public AddEventParams create() {
            return params;
        }
    }
}
