/*
 * Lets one reader switch byte order between fields, since shapefiles mix big-endian header words
 * with little-endian record data. The ints and doubles read here go through dataIn, which wraps
 * the same underlying stream.
 */
package com.galtavel.usga.shapefile;

import java.io.DataInputStream;
import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Data input stream that reads ints and doubles in little-endian byte order while
 * littleEndianMode is on (shapefile records), big-endian otherwise.
 */
public class LEDataInputStream extends FilterInputStream {
  private final DataInputStream dataIn;
  private boolean littleEndianMode = false;

  public LEDataInputStream(InputStream in) {
    super(in);
    dataIn = new DataInputStream(in);
  }

  public boolean isLittleEndianMode() {
    return littleEndianMode;
  }

  public void setLittleEndianMode(boolean littleEndianMode) {
    this.littleEndianMode = littleEndianMode;
  }

  public int readInt() throws IOException {
    int value = dataIn.readInt();
    // DataInputStream always reads big-endian, so little-endian mode reverses the four bytes
    // afterwards; bytes 0A 27 00 00 read as 0x0A270000 and become 0x0000270A, which is 9994.
    return littleEndianMode ? Integer.reverseBytes(value) : value;
  }

  public double readDouble() throws IOException {
    // The eight bytes are read as a long, reversed when needed, and only then reinterpreted as
    // IEEE 754 double bits.
    long value = dataIn.readLong();
    return Double.longBitsToDouble(littleEndianMode ? Long.reverseBytes(value) : value);
  }
}
