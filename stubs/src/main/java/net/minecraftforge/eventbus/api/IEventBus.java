// Stand-in for Forge: an event bus; calls listeners by priority for events of their type or a subtype, skipping the rest once one cancels.
package net.minecraftforge.eventbus.api;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

public interface IEventBus {
    <T extends Event> void addListener(EventPriority priority, Class<T> type, Consumer<T> listener);

    boolean post(Event event);

    static IEventBus create() {
        record Listener(EventPriority priority, Class<?> type, Consumer<Event> call) {}
        List<Listener> listeners = new ArrayList<>();
        return new IEventBus() {
            @SuppressWarnings("unchecked")
            public <T extends Event> void addListener(EventPriority priority, Class<T> type, Consumer<T> listener) {
                listeners.add(new Listener(priority, type, (Consumer<Event>) listener));
                listeners.sort(Comparator.comparing(Listener::priority));
            }

            public boolean post(Event event) {
                for (Listener listener : List.copyOf(listeners)) {
                    // This stops at the first cancel, where Forge still calls listeners registered
                    // to receive cancelled events.
                    if (event.isCanceled()) break;
                    if (listener.type().isInstance(event)) listener.call().accept(event);
                }
                return event.isCanceled();
            }
        };
    }
}
