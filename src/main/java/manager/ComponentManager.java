package manager;

import dagger.hilt.internal.GeneratedComponentManager;

/** Hilt's GeneratedComponentManager under the name that the hand-held Hilt bases implement. */
public interface ComponentManager extends GeneratedComponentManager<Object> {
}
