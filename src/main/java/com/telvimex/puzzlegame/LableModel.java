package com.telvimex.puzzlegame;

/**
 * Data for one picker row: its label text and the image shown beside it.
 */
public class LableModel {
  private String lableTextView;
  /**
   * A drawable resource id, e.g. R.drawable.car.
   */
  private int image;

  public LableModel(String lableTextView, int image) {
    this.lableTextView = lableTextView;
    this.image = image;
  }

  public String getLableTextView() {
    return lableTextView;
  }

  public void setLableTextView(String lableTextView) {
    this.lableTextView = lableTextView;
  }

  public int getImage() {
    return image;
  }

  public void setImage(int image) {
    this.image = image;
  }
}
