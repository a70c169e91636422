/*
 * Holds the encoder registry for JSON output. Value encoders for String, Boolean and Date are
 * installed up front, registerEncoder adds object encoders per class, and a fallback encoder
 * covers classes with no match. Each class sits in at most one of the two maps, because adding it
 * to one removes it from the other.
 */
package jsonencoding;

import encoderconfig.EncoderRegistry;
import encoding.ObjectEncoder;

import java.util.Date;
import java.util.HashMap;

/**
 * Defines a set of objects that know how to serialize/encode Java objects into JSON.
 */
public final class JsonDataEncoderBuilder implements EncoderRegistry {
  /**
   * Kind 0 makes encode throw an EncodingException that names the value's class.
   */
  public static final MapEntryEncoder unsupportedEncoder =
      new MapEntryEncoder(0);
  public static final PrimitiveValueEncoder stringEncoder =
      new PrimitiveValueEncoder(0);
  public static final PrimitiveValueEncoder booleanEncoder =
      new PrimitiveValueEncoder(1);
  public static final DateEncoder dateEncoder = new DateEncoder();

  /**
   * Keyed by Class. JsonObjectWriter looks values up by their exact runtime class, so a subclass
   * of a registered type does not get that type's encoder.
   */
  public final HashMap objectEncoders = new HashMap();

  public final HashMap valueEncoders = new HashMap();

  public final MapEntryEncoder fallbackEncoder = unsupportedEncoder;

  public boolean ignoreNullValues = false;

  public JsonDataEncoderBuilder() {
    valueEncoders.put(String.class, stringEncoder);
    // These remove calls follow registerEncoder's one-map rule. objectEncoders is still empty at
    // this point, so they change nothing.
    objectEncoders.remove(String.class);
    valueEncoders.put(Boolean.class, booleanEncoder);
    objectEncoders.remove(Boolean.class);
    valueEncoders.put(Date.class, dateEncoder);
    objectEncoders.remove(Date.class);
  }

  public final EncoderRegistry registerEncoder(Class type, ObjectEncoder objectEncoder) {
    // Registering a class that already has a value encoder, such as Date, replaces that encoder.
    // The method returns this so calls can be chained.
    objectEncoders.put(type, objectEncoder);
    valueEncoders.remove(type);
    return this;
  }
}
