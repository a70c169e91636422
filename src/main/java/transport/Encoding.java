/*
 * An immutable value naming an encoding, compared and hashed by its name. For example, new
 * Encoding("json") prints as Encoding{name="json"}.
 */
package transport;

public final class Encoding {
  public final String name;

  public Encoding(String name) {
    // Null is rejected up front so that equals and hashCode can use the name without checking it.
    if (name == null) {
      throw new NullPointerException("name is null");
    }
    this.name = name;
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof Encoding)) {
      return false;
    }
    Encoding that = (Encoding) o;
    return name.equals(that.name);
  }

  @Override
  public final int hashCode() {
    int h = 1000003;
    h ^= name.hashCode();
    return h;
  }

  @Override
  public final String toString() {
    return "Encoding{name=\"" + name + "\"}";
  }
}
