/*
 * Accumulates byte ranges into a growable buffer while active is set. append copies data[offset,
 * limit) at position and advances position.
 */
package unnamed;

import java.util.Arrays;

public final class NalBuffer {
  public static final byte[] START_CODE = {0, 0, 1};
  public boolean active;
  public int start;
  public int position;
  public int length;
  public byte[] buffer;

  public final void append(final int offset, final int limit, final byte[] data) {
    if (!active) {
      return;
    }
    int count = limit - offset;
    byte[] current = buffer;
    int capacity = current.length;
    int required = position + count;
    // Grow to twice the required size when the data does not fit
    if (capacity < required) {
      // For example, with position 10, count 6 and a buffer length of 12, required is 16, so the
      // buffer is copied into a new 32-byte array first.
      buffer = Arrays.copyOf(current, required + required);
    }
    System.arraycopy(data, offset, buffer, position, count);
    position += count;
  }
}
