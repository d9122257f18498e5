/*
 * Pairs a text label with a long timestamp, exposed both as public fields and through getters.
 */
package model;

public class TimedLabel {
  public String label;
  public long timestamp;

  public TimedLabel(String label, long timestamp) {
    this.label = label;
    this.timestamp = timestamp;
  }

  public long getTimestamp() {
    return timestamp;
  }

  public String getLabel() {
    return label;
  }
}
