/*
 * Identifies an encoded field by its name plus a property map. Two descriptors are equal only when
 * both the name and the properties match, so a descriptor can serve as a map key.
 */
package encoding;

import java.util.Collections;
import java.util.Map;

/**
 * The descriptor of an object field.
 */
public final class FieldDescriptor {

  /** 变量名 */
  public final String name;

  /** 配置属性 */
  public final Map properties;

  public FieldDescriptor(String name, Map properties) {
    this.name = name;
    this.properties = properties;
  }

  /**
   * 构建一个变量描述类
   *
   * @param name the name of the field
   */
  public static FieldDescriptor of(String name) {
    // of() uses the shared empty immutable map, so two descriptors made by of() with the same name
    // are equal.
    return new FieldDescriptor(name, Collections.emptyMap());
  }

  @Override
  public final boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (!(o instanceof FieldDescriptor)) {
      return false;
    }
    FieldDescriptor that = (FieldDescriptor) o;
    return name.equals(that.name) && properties.equals(that.properties);
  }

  @Override
  public final int hashCode() {
    // A null name or null properties map makes hashCode and equals throw NullPointerException,
    // because the constructor does not check them.
    return 31 * name.hashCode() + properties.hashCode();
  }

  @Override
  public final String toString() {
    // Only the property values are printed, not their keys.
    return "FieldDescriptor{"
        + "name="
        + name
        + ", properties="
        + properties.values()
        + "}";
  }
}
