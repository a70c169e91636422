/*
 * One ObjectEncoder class with two behaviours, chosen by kind. Kind 1 writes a Map.Entry as a key
 * field followed by a value field, while kind 0 and any other kind throw an EncodingException that
 * names the value's class.
 */
package jsonencoding;

import descriptors.MapEntryDescriptors;

import com.google.firebase.encoders.EncodingException;

import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;

import java.io.IOException;
import java.util.Map;

public final class MapEntryEncoder implements ObjectEncoder {
    public final int kind;


    public MapEntryEncoder(int kind) {
        this.kind = kind;
    }

    @Override
    public final void encode(Object value, Object context) throws IOException {
        switch (kind) {
            case 0:
                // getCanonicalName returns null for anonymous and local classes, so for them the
                // message ends in "type null".
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
            case 1:
                Map.Entry entry = (Map.Entry) value;
                ObjectEncoderContext encoderContext = (ObjectEncoderContext) context;
                Object key = entry.getKey();
                // Both fields go through encodeField, so a null key or value follows the context's
                // null rule, and the key is always written before the value.
                encoderContext.encodeField(MapEntryDescriptors.keyDescriptor, key);
                encoderContext.encodeField(MapEntryDescriptors.valueDescriptor, entry.getValue());
                return;
            default:
                throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
        }
    }
}
