/*
 * An immutable event holding an optional code and payload plus a required priority. Equality is
 * value-based, so events with equal contents compare and hash alike.
 */
package transport;

import com.google.android.datatransport.Priority;
import com.google.android.gms.internal.cast.z0_2;

public final class TransportEvent {
  public final Integer code;

  public final z0_2 payload;

  public final Priority priority;

  public TransportEvent(Integer code, z0_2 payload, Priority priority) {
    this.code = code;
    this.payload = payload;
    // Only the priority is checked, because equals and hashCode call it without a null test; code
    // and payload may be null.
    if (priority == null) {
      throw new NullPointerException("Null priority");
    }
    this.priority = priority;
  }

  /**
   * Boolean comparison.
   */
  @Override
  public final boolean equals(Object obj) {
    // checking is this is the same references
    if (obj == this) {
      return true;
    }
    // then compare all non-static fields
    if (obj instanceof TransportEvent) {
      TransportEvent another = ((TransportEvent) obj);
      return (this.code == null ? another.code == null : this.code.equals(another.code))
          && (this.payload == null ? another.payload == null : this.payload.equals(another.payload))
          && this.priority.equals(another.priority);
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Mixes the fields in order by XOR followed by multiplying by 1000003, with a null field
    // counting as 0. For example, an event with only a priority hashes to (1000003 cubed, wrapped
    // to int) XOR priority.hashCode().
    int h = 1000003;
    h ^= (code == null) ? 0 : code.hashCode();
    h *= 1000003;
    h ^= (payload == null) ? 0 : payload.hashCode();
    h *= 1000003;
    h ^= priority.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    // The label reads Event rather than the class name.
    return "Event{"
        + "code=" + code
        + ", payload=" + payload
        + ", priority=" + priority
        + "}";
  }

}
