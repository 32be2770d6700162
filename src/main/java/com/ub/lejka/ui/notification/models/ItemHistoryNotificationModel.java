package com.ub.lejka.ui.notification.models;

/**
 * One row of the notification history. date is the day the notification belongs to, as shown in
 * the group header; rows with the same date form one group. An empty id marks the loading row.
 * Java on purpose: the adapter reads the fields as plain strings while the loading row leaves
 * title and message null.
 */
public class ItemHistoryNotificationModel {
  /**
   * Header rows copy the id of their date's first item, so the id alone does not tell them apart.
   * Header rows have null title and message.
   */
  private final String id;
  private final String date;
  private final String title;
  private final String message;
  private final String type;
  /**
   * The only mutable field. The presenter sets it once the server confirms the mark, so the row
   * can show as read.
   */
  private boolean read;

  public ItemHistoryNotificationModel(
      String id, String date, String title, String message, String type, boolean read) {
    this.id = id;
    this.date = date;
    this.title = title;
    this.message = message;
    this.type = type;
    this.read = read;
  }

  public String getId() {
    return id;
  }

  public String getDate() {
    return date;
  }

  public String getTitle() {
    return title;
  }

  public String getMessage() {
    return message;
  }

  public String getType() {
    return type;
  }

  public boolean isRead() {
    return read;
  }

  public void setRead(boolean read) {
    this.read = read;
  }
}
