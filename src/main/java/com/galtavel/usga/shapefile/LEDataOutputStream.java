/*
 * Write-side counterpart of LEDataInputStream: ints and doubles go through dataOut over the same
 * stream, in the byte order the mode flag selects at the time of each call.
 */
package com.galtavel.usga.shapefile;

import java.io.DataOutputStream;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Data output stream that writes ints and doubles in little-endian byte order while
 * littleEndianMode is on, big-endian otherwise.
 */
public class LEDataOutputStream extends FilterOutputStream {
  private final DataOutputStream dataOut;
  private boolean littleEndianMode = false;

  public LEDataOutputStream(OutputStream out) {
    super(out);
    dataOut = new DataOutputStream(out);
  }

  public void setLittleEndianMode(boolean littleEndianMode) {
    this.littleEndianMode = littleEndianMode;
  }

  public void writeInt(int value) throws IOException {
    // In little-endian mode 9994 (0x0000270A) goes out as bytes 0A 27 00 00 rather than 00 00 27
    // 0A.
    dataOut.writeInt(littleEndianMode ? Integer.reverseBytes(value) : value);
  }

  public void writeDouble(double value) throws IOException {
    // The raw bits are written as one long, so all eight bytes flip as a unit; doubleToLongBits
    // writes any NaN in its canonical form.
    long bits = Double.doubleToLongBits(value);
    dataOut.writeLong(littleEndianMode ? Long.reverseBytes(bits) : bits);
  }
}
