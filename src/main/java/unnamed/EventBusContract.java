/*
 * Event listener contract that adds one event, replaces the whole string-keyed map of event lists,
 * or clears the events.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;

public interface EventBusContract extends EventListener {

    public void addEvent(Event event);

    public void setEventMap(HashMap<String, ArrayList<Event>> hashMap);

    public void clearEvents();

}
