/*
 * A value encoder whose kind picks the output. Kind 0 writes the value as a string, and any other
 * kind writes it as a boolean, both through the ValueEncoderContext.
 */
package jsonencoding;

import encoding.ValueEncoder;
import encoding.ValueEncoderContext;

import java.io.IOException;

public final class PrimitiveValueEncoder implements ValueEncoder {
  public final int kind;


  public PrimitiveValueEncoder(int kind) {
    this.kind = kind;
  }

  @Override
  public final void encode(Object value, Object context) throws IOException {
    switch (kind) {
      case 0:
        String stringValue = (String) value;
        ((ValueEncoderContext) context).encodeString(stringValue);
        break;
      default:
        // A value that is not a Boolean throws ClassCastException, and a null one throws
        // NullPointerException when it is unboxed.
        Boolean booleanValue = (Boolean) value;
        ((ValueEncoderContext) context).encodeBoolean(booleanValue);
        break;
    }
  }
}
