package encoding;

import java.io.IOException;

/**
 * A {@link ValueEncoder} uses the ValueEncoderContext instance provided to it for encoding the value.
 */
public interface ValueEncoderContext {

  /**
   * Encode a string value.
   *
   * @param value the value being encoded
   * @return a reference to this {@link ValueEncoderContext}
   * @throws IOException when failing to write the underlying output
   */
  ValueEncoderContext encodeString(String value) throws IOException;


  /**
   * Encode a boolean value.
   *
   * @param value the value being encoded
   * @return a reference to this {@link ValueEncoderContext}
   * @throws IOException when failing to write the underlying output
   */
  ValueEncoderContext encodeBoolean(boolean value) throws IOException;
}
