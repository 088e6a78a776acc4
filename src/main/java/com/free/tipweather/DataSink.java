package com.free.tipweather;

/**
 * A component to which streams of data can be written.
 */
public interface DataSink {

  /**
   * Opens the sink to accept data specified by a {@link DataSpec}.
   *
   * @param dataSpec Defines the data to which data will be written.
   * @throws DataSinkErrors.DataSinkException If an error occurs opening the sink.
   */
  void open(DataSpec dataSpec) throws DataSinkErrors.DataSinkException;

  /**
   * Writes to the sink.
   *
   * @param buffer A buffer containing the data to be written.
   * @param offset The offset of the data to be written.
   * @param length The length of the data to be written.
   * @throws DataSinkErrors.DataSinkException If an error occurs writing to the sink.
   */
  void write(byte[] buffer, int offset, int length) throws DataSinkErrors.DataSinkException;

  /**
   * Closes the sink.
   *
   * @throws DataSinkErrors.DataSinkException If an error occurs closing the sink.
   */
  void close() throws DataSinkErrors.DataSinkException;

}
