package component;

import java.util.List;

import app.transcode.Transcoder;

/**
 * One way to load a resource: the decoders that turn the data class into the resource class, and
 * the transcoder that turns that into the transcode class.
 */
public class ComponentDescriptor {
    private final Class<?> dataClass;
    private final Class<?> resourceClass;
    private final Class<?> transcodeClass;
    private final List<?> decoders;
    private final Transcoder transcoder;
    private final Object listPool;

    public ComponentDescriptor(Class<?> dataClass, Class<?> resourceClass, Class<?> transcodeClass,
                               List<?> decoders, Transcoder transcoder, Object listPool) {
        this.dataClass = dataClass;
        this.resourceClass = resourceClass;
        this.transcodeClass = transcodeClass;
        this.decoders = decoders;
        this.transcoder = transcoder;
        this.listPool = listPool;
    }

    @Override
    public String toString() {
        return "ComponentDescriptor{dataClass=" + dataClass + ", decoders=" + decoders
                + ", transcoder=" + transcoder + "}";
    }
}
