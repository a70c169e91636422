package encoding;

import java.io.IOException;

/**
 * ObjectEncoderContext is used to encode individual fields of an object.
 */
public interface ObjectEncoderContext {

  /**
   * Encode a field of the currently encoding object.
   *
   * @param fieldDescriptor field name and properties
   * @param value value of the field
   * @return a reference to this {@link ObjectEncoderContext}
   * @throws IOException when failing to write the underlying output
   */
  ObjectEncoderContext encodeField(FieldDescriptor fieldDescriptor, Object value) throws IOException;


  /**
   * Encode a field of the currently encoding object.
   *
   * @param fieldDescriptor field name and properties
   * @param value value of the field
   * @return a reference to this {@link ObjectEncoderContext}
   * @throws IOException when failing to write the underlying output
   */
  ObjectEncoderContext encodeLongField(FieldDescriptor fieldDescriptor, long value)
      throws IOException;
}
