/*
 * Holds the class triple and the ordered descriptor list found for it, as given. Only the data
 * class is read back, and toString shows just the descriptors, each by its own toString.
 */
package component;

import java.util.List;

/**
 * The ways found to load a (data, resource, transcode) class triple, tried in order.
 */
public class ResolvedComponent {
    private final Class<?> dataClass;
    private final Class<?> resourceClass;
    private final Class<?> transcodeClass;
    private final List<ComponentDescriptor> descriptors;
    private final Object listPool;

    public ResolvedComponent(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass,
                             List<ComponentDescriptor> descriptors, Object listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        // The list is stored as passed, so later changes by the caller show here.
        this.descriptors = descriptors;
        this.listPool = listPool;
    }

    public Class<?> getDataClass() {
        return dataClass;
    }

    @Override
    public String toString() {
        return "ResolvedComponent{descriptors=" + descriptors + "}";
    }
}
