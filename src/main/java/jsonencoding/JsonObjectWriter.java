/*
 * Writes Java values as JSON through an Android JsonWriter. It serves both as the context object
 * encoders use to write fields and as the context value encoders use to write single values.
 * writeValue picks a form by type and recurses for arrays, collections and maps; other classes go
 * to registered encoders, which call back into encodeField, encodeString or encodeBoolean on this
 * same writer. All output goes through one JsonWriter, so calls must follow its nesting: a name
 * only inside an object, and exactly one value after each name.
 */
package jsonencoding;

import encoding.FieldDescriptor;
import encoding.ObjectEncoder;
import encoding.ObjectEncoderContext;
import encoding.ValueEncoder;
import encoding.ValueEncoderContext;

import android.util.Base64;
import android.util.JsonWriter;

import com.google.firebase.encoders.EncodingException;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public final class JsonObjectWriter implements ObjectEncoderContext, ValueEncoderContext {
    /**
     * Set true in the constructor and checked by checkActive before many writes; when it is false,
     * those writes throw IllegalStateException.
     */
    public final boolean active;
    public final JsonWriter writer;
    /**
     * Maps each exact Class to its encoder. Object encoders have their output wrapped in a JSON
     * object, while value encoders write a single bare value.
     */
    public final HashMap objectEncoders;
    public final HashMap valueEncoders;
    /**
     * Used for any value that none of the earlier rules in writeValue handle.
     */
    public final MapEntryEncoder fallbackEncoder;
    /**
     * When true, named fields whose value is null are left out entirely; nulls inside arrays and
     * collections are still written.
     */
    public final boolean ignoreNullValues;

    public JsonObjectWriter(
            BufferedWriter bufferedWriter,
            HashMap objectEncoders,
            HashMap valueEncoders,
            MapEntryEncoder fallbackEncoder,
            boolean ignoreNullValues)  {
        this.active = true;
        // Output passes through the BufferedWriter, so nothing is certain to reach its destination
        // until the caller flushes or closes it.
        this.writer = new JsonWriter(bufferedWriter);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    @Override
    public final ObjectEncoderContext encodeField(FieldDescriptor fieldDescriptor, Object value) throws IOException {
        // This goes through writeNamedValue, so a null value is either dropped or written as null,
        // depending on ignoreNullValues.
        return this.writeNamedValue(value, fieldDescriptor.name);
    }

    @Override
    public final ObjectEncoderContext encodeLongField(FieldDescriptor fieldDescriptor, long value) throws IOException {
        // The long is written directly with no null handling, since a primitive cannot be null.
        // For example, a descriptor named count with 42 yields "count":42.
        String name = fieldDescriptor.name;
        this.checkActive();
        this.writer.name(name);
        this.checkActive();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext encodeString(String value) throws IOException {
        this.checkActive();
        this.writer.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext encodeBoolean(boolean value) throws IOException {
        this.checkActive();
        this.writer.value(value);
        return this;
    }

    /**
     * Chooses the JSON form in a fixed order: null, Number, arrays, Collection, Map, exact-class
     * object encoder, exact-class value encoder, enum, then fallback. Because Number, collections
     * and maps are tested first, an encoder registered for one of those types is never consulted.
     * Any exception, checked or not, escapes unwrapped through sneakyThrow.
     */
    public final JsonObjectWriter writeValue(final Object value) {
        try {
            if (value == null) {
                this.writer.nullValue();
                return this;
            } else if (value instanceof Number) {
                this.writer.value((Number) value);
                return this;
            } else if (value.getClass().isArray()) {
                if (value instanceof byte[]) {
                    this.checkActive();
                    // A byte array becomes one Base64 string rather than an array of numbers. Flag
                    // 2 is Base64.NO_WRAP, so no line breaks are added; for example, {1, 2, 3}
                    // becomes "AQID".
                    this.writer.value(Base64.encodeToString((byte[]) value, 2));
                    return this;
                } else {
                    // Any other array becomes a JSON array. Primitive arrays are written element
                    // by element, while object arrays recurse, so nested arrays, maps and encoded
                    // objects all work.
                    this.writer.beginArray();
                    int index;
                    if (value instanceof int[]) {
                        int[] ints = (int[]) value;
                        int length = ints.length;

                        for (index = 0; index < length; ++index) {
                            // The int elements widen to the long overload of value().
                            this.writer.value(ints[index]);
                        }
                    } else {
                        long[] longs;
                        if (value instanceof long[]) {
                            longs = (long[]) value;
                            int length = longs.length;

                            for (index = 0; index < length; ++index) {
                                long element = longs[index];
                                this.checkActive();
                                this.writer.value(element);
                            }
                        } else {
                            double[] doubles;
                            if (value instanceof double[]) {
                                doubles = (double[]) value;
                                int length = doubles.length;

                                for (index = 0; index < length; ++index) {
                                    double element = doubles[index];
                                    // NaN or infinite elements throw here, the same as single
                                    // numbers do.
                                    this.writer.value(element);
                                }
                            } else if (value instanceof boolean[]) {
                                boolean[] booleans;
                                int length = (booleans = (boolean[]) value).length;

                                for (index = 0; index < length; ++index) {
                                    boolean element = booleans[index];
                                    this.writer.value(element);
                                }
                            } else {
                                if (value instanceof Number[]) {
                                    Number[] numbers = (Number[]) value;
                                    int length = numbers.length;

                                    for (index = 0; index < length; ++index) {
                                        Number element = numbers[index];
                                        this.writeValue(element);
                                    }
                                } else {
                                    // Reference arrays land here. Each element goes back through
                                    // writeValue, so a null element is written as null.
                                    Object[] objects = (Object[]) value;
                                    int length = objects.length;

                                    for (index = 0; index < length; ++index) {
                                        Object element = objects[index];
                                        this.writeValue(element);
                                    }
                                }
                            }
                        }
                    }
                    this.writer.endArray();
                    return this;
                }
            } else if (value instanceof Collection) {
                // Elements are written in the collection's iteration order, each one through
                // writeValue.
                final Collection collection = (Collection) value;
                this.writer.beginArray();
                Iterator iterator = collection.iterator();

                while (iterator.hasNext()) {
                    Object element = iterator.next();
                    this.writeValue(element);
                }

                this.writer.endArray();
                return this;
            } else if (value instanceof Map) {
                // A map becomes a JSON object whose members follow the map's iteration order; its
                // keys must be Strings.
                final Map map = (Map) value;
                this.writer.beginObject();
                final Iterator iterator = map.entrySet().iterator();

                while (iterator.hasNext()) {
                    final Map.Entry entry = (Map.Entry) iterator.next();
                    final Object key = entry.getKey();

                    try {
                        // Values go through writeNamedValue, so ignoreNullValues also drops null
                        // map entries. For example, {a=1, b=null} writes {"a":1} when the flag is
                        // set and {"a":1,"b":null} when it is not.
                        this.writeNamedValue(entry.getValue(), (String) key);
                    } catch (ClassCastException exception) {
                        // A non-String key fails the cast and is reported as an EncodingException
                        // that carries the key and its class.
                        throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), exception);
                    }
                }

                this.writer.endObject();
                return this;
            } else {
                final Class objectClass = value.getClass();
                // The lookup uses the exact runtime class. The encoder's fields are written
                // between the beginObject and endObject calls around it.
                final ObjectEncoder objectEncoder = (ObjectEncoder) this.objectEncoders.get(objectClass);
                if (objectEncoder != null) {
                    this.writer.beginObject();
                    objectEncoder.encode(value, this);
                    this.writer.endObject();
                    return this;
                } else {
                    final Class valueClass = value.getClass();
                    // Value encoders write a bare value with no surrounding object; for example, a
                    // String goes through encodeString.
                    final ValueEncoder valueEncoder = (ValueEncoder) this.valueEncoders.get(valueClass);
                    if (valueEncoder != null) {
                        valueEncoder.encode(value, this);
                        return this;
                    } else if (value instanceof Enum) {
                        // An enum with no registered encoder is written as the string of its
                        // constant name.
                        final String name = ((Enum) value).name();
                        this.checkActive();
                        this.writer.value(name);
                        return this;
                    } else {
                        // Opens an object and passes the value to the fallback encoder. The
                        // builder's default fallback throws an EncodingException that names the
                        // class.
                        this.writer.beginObject();
                        this.fallbackEncoder.encode(value, this);
                        throw null;
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original exception without wrapping it, including an IOException from
            // the writer, even though the method declares none.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Writes the name and then the value for one object member. When ignoreNullValues is set, a
     * null value writes neither, so the member is absent rather than null.
     */
    public final JsonObjectWriter writeNamedValue(Object value, String name) throws IOException {
        if (this.ignoreNullValues) {
            if (value != null) {
                this.checkActive();
                this.writer.name(name);
                this.writeValue(value);
            }

            return this;
        } else {
            this.checkActive();
            this.writer.name(name);
            if (value == null) {
                this.writer.nullValue();
            } else {
                this.writeValue(value);
            }

            return this;
        }
    }

    /**
     * Guards writes that need this context to still be usable.
     */
    public final void checkActive() {
        if (!this.active) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    // Rethrows checked exceptions from the writer without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
