/*
 * Wraps an input stream and turns it into plain bytes block by block, each block holding 8 bytes.
 * getCode loads the next block when the current one is used up, valueOf transforms it in place,
 * and the read methods hand out bytes from that buffer. State shared by these methods is the block
 * buffer, the read position in it, the count of valid bytes in it and one byte read ahead from the
 * wrapped stream. Mark and reset are not offered, because this block state cannot be rewound.
 */
package com.velvetec.internal;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

// Decrypts the wrapped stream in 8-byte blocks; mode 2 chains each block with the previous ciphertext.
public final class GoogleApiAvailability extends FilterInputStream {
    /**
     * Current 8-byte block, holding input bytes first and output bytes after valueOf runs.
     */
    private byte[] CancelReason;
    /**
     * Chaining value for mode 2: starts as the IV, then holds the previous block's input bytes.
     */
    private byte[] getCode;
    /**
     * Copy of the current block's input bytes, saved before transforming so it can become the next
     * chaining value.
     */
    private byte[] valueOf;
    /**
     * Receives the two 32-bit output words from the block transform.
     */
    private int[] put;
    private isInitialStickyBroadcast values;
    /**
     * Read position inside the current block; reaching CustomFields means the block is used up.
     */
    private int getMessage;
    /**
     * Number of valid bytes in the current block: 8, or fewer for the last block.
     */
    private int CustomFields;
    /**
     * Integer.MAX_VALUE marks that the lookahead byte has not been read yet; otherwise it holds
     * the next byte, or -1 at end of input.
     */
    private int ClientDeviceConfigListenerNotFoundException = Integer.MAX_VALUE;
    private int fromCode;
    private final int BuildConfig;

    public GoogleApiAvailability(InputStream inputStream, int[] key, byte[] iv, int rounds, boolean z, int mode) {
        super(inputStream);
        // The round count is clamped to 3..16; for example 20 becomes 16 and 1 becomes 3.
        this.BuildConfig = Math.min(Math.max(rounds, 3), 16);
        this.CancelReason = new byte[8];
        this.getCode = new byte[8];
        this.valueOf = new byte[8];
        this.put = new int[2];
        // Starting both at 8 makes the first call to getCode load a block.
        this.getMessage = this.CustomFields = 8;
        this.fromCode = mode;
        if (mode == 2) {
            // The IV must have at least 8 bytes when mode is 2.
            System.arraycopy(iv, 0, this.getCode, 0, 8);
        }
        this.values = new isInitialStickyBroadcast(key, this.BuildConfig, true, false);
    }

    // Reads one byte ahead to detect the last block, whose final byte holds the padding length.
    private int getCode() throws IOException {
        if (this.ClientDeviceConfigListenerNotFoundException == Integer.MAX_VALUE) {
            this.ClientDeviceConfigListenerNotFoundException = this.in.read();
        }
        if (this.getMessage == 8) {
            byte[] bArr = this.CancelReason;
            int i = this.ClientDeviceConfigListenerNotFoundException;
            bArr[0] = (byte) i;
            // An empty wrapped stream fails here, since the first byte read is -1.
            if (i < 0) {
                throw new IllegalStateException("unexpected block size");
            }
            int i2 = 1;
            while (true) {
                InputStream inputStream = this.in;
                byte[] bArr2 = this.CancelReason;
                int read = inputStream.read(bArr2, i2, 8 - i2);
                if (read <= 0) {
                    break;
                }
                i2 += read;
                if (i2 >= 8) {
                    break;
                }
            }
            // Input whose length is not a multiple of 8 ends with a short block and throws.
            if (i2 < 8) {
                throw new IllegalStateException("unexpected block size");
            }
            valueOf();
            // This lookahead byte becomes the first byte of the next block, or -1 when the current
            // block is the last one.
            int read2 = this.in.read();
            this.ClientDeviceConfigListenerNotFoundException = read2;
            this.getMessage = 0;
            // Example: if the last block ends with 3, only 5 bytes are valid, so reads return
            // positions 0 to 4 and then -1.
            this.CustomFields = read2 < 0 ? 8 - (this.CancelReason[7] & 255) : 8;
        }
        return this.CustomFields;
    }

    private void valueOf() {
        if (this.fromCode == 2) {
            byte[] bArr = this.CancelReason;
            System.arraycopy(bArr, 0, this.valueOf, 0, bArr.length);
        }
        byte[] bArr2 = this.CancelReason;
        // The eight bytes are packed big-endian into two 32-bit words, with masks stripping sign
        // extension from each byte.
        int i = (bArr2[0] << 24) & (-16777216);
        int i2 = (bArr2[1] << 16) & 16711680;
        int i3 = ((bArr2[2] << 8) & 65280) + (i + i2);
        int i4 = (bArr2[3] & 255) + i3;
        int i5 = ((bArr2[4] << 24) & (-16777216)) + (((bArr2[5] << 16) & 16711680) + ((bArr2[6] << 8) & 65280) + (bArr2[7] & 255));
        int i6 = this.BuildConfig;
        isInitialStickyBroadcast schedule = this.values;
        abortBroadcast.CancelReason(i4, i5, false, i6, schedule.valueOf, schedule.getCode, this.put);
        int i7 = this.put[0];
        int i8 = this.put[1];
        byte[] bArr3 = this.CancelReason;
        bArr3[0] = (byte) (i7 >> 24);
        bArr3[1] = (byte) (i7 >> 16);
        bArr3[2] = (byte) (i7 >> 8);
        bArr3[3] = (byte) i7;
        bArr3[4] = (byte) (i8 >> 24);
        bArr3[5] = (byte) (i8 >> 16);
        bArr3[6] = (byte) (i8 >> 8);
        bArr3[7] = (byte) i8;
        // In mode 2 the output is XORed with the previous chaining value, and then this block's
        // saved input becomes the chaining value for the next block.
        if (this.fromCode == 2) {
            for (int i9 = 0; i9 < 8; i9++) {
                byte[] bArr4 = this.CancelReason;
                bArr4[i9] = (byte) (bArr4[i9] ^ this.getCode[i9]);
            }
            byte[] bArr5 = this.valueOf;
            System.arraycopy(bArr5, 0, this.getCode, 0, bArr5.length);
        }
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int available() throws IOException {
        getCode();
        // Counts only the bytes left in the current block, not the whole stream.
        return this.CustomFields - this.getMessage;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final boolean markSupported() {
        return false;
    }

    @Override // java.io.InputStream
    public final int read() throws IOException {
        getCode();
        int i = this.getMessage;
        if (i >= this.CustomFields) {
            return -1;
        }
        byte[] bArr = this.CancelReason;
        this.getMessage = i + 1;
        return bArr[i] & 255;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final long skip(long j) throws IOException {
        long j2 = 0;
        // Skips by reading single bytes, so it stops early at end of data and returns the number
        // actually skipped.
        while (j2 < j && read() != -1) {
            j2++;
        }
        return j2;
    }

    @Override // java.io.FilterInputStream, java.io.InputStream
    public final int read(byte[] bArr, int i, int i2) throws IOException {
        // A request for zero bytes skips the loop and returns 0 without reading.
        int i3 = i + i2;
        int i4 = i;
        while (i4 < i3) {
            getCode();
            int i5 = this.getMessage;
            if (i5 >= this.CustomFields) {
                // Returns -1 only if no byte was copied; otherwise returns the count copied so
                // far, for example 5 when 10 were asked for and 5 remained.
                return i4 == i ? -1 : i2 - (i3 - i4);
            }
            byte[] bArr2 = this.CancelReason;
            this.getMessage = i5 + 1;
            bArr[i4] = bArr2[i5];
            i4++;
        }
        return i2;
    }
}
