package app.util.text2;

// CharArrayBuffer:  👉 Think of it as an efficient, growable char[] buffer used for building text programmatically.
public final class CharArrayBuffer {
    public char[] buffer;
    public int length;

    /**
     * Zero capacity is allowed; the first append then grows to exactly the needed length, because
     * doubling zero stays zero.
     */
    public CharArrayBuffer(int initialCapacity) {
        if (initialCapacity < 0) {
            throw new IllegalArgumentException("Buffer capacity may not be negative");
        }

        this.buffer = new char[initialCapacity]; // allocate initial capacity.
    }

    // Appends a single character.
    public final void appendChar(char ch) {
        int newLength = this.length + 1;

        // Growth at least doubles, so from capacity 4 the fifth char grows it to 8, keeping
        // appends amortized constant time.
        if (newLength > this.buffer.length) {
            expand(newLength);
        }

        this.buffer[this.length] = ch;
        this.length = newLength;
    }

    // Appends a String.
    public final void appendString(String str) {
        if (str == null) {
            // A null string appends the four characters "null", as StringBuilder does.
            str = "null";
        }

        int length = str.length();
        int newLength = this.length + length;

        if (newLength > this.buffer.length) {
            expand(newLength);
        }

        str.getChars(0, length, this.buffer, this.length);
        this.length = newLength;
    }

    /*
        1. If buffer is too small, increase its capacity.
        2. Don’t change length.
        3. No element is added.
    */
    public final void ensureCapacity(int requiredSpace) {
        // If the requested space is valid (positive), and there isn't enough room: grow the internal buffer.
        if (requiredSpace <= 0) return;

        // Room is measured against unused capacity: length 6 in capacity 8 leaves 2 free, so
        // requiredSpace 3 grows it.
        int remainingSpace = this.buffer.length - this.length;

        if (requiredSpace > remainingSpace) {
            expand(this.length + requiredSpace);
        }
    }

    // Helper method to grow the buffer as needed.
    public final void expand(int newLength) {
        // Calculates new buffer size (at least double current size, or newLength), copies old contents into new array, assigns as new buffer.
        char[] newBuffer = new char[Math.max(this.buffer.length << 1, newLength)];
        // System.arraycopy(src, srcPos, dest, destPos, length);
        // Arguments:
        // this.buffer → source array
        // 0 → start reading from the beginning of the source array
        // newBuffer → destination array
        // 0 → start writing at the beginning of the destination
        // length → copy up to length elements
        System.arraycopy(this.buffer, 0, newBuffer, 0, this.length);
        // Only the first length chars were copied; anything past length in the old array is
        // dropped.
        this.buffer = newBuffer;
    }

    @Override
    public final String toString() {
        return new String(buffer, 0, length);
    }
}
