/*
 * Holds one list entry: a label string and an int image that FirstActivity fills with a drawable
 * resource ID. Both can be changed after construction.
 */
package com.telvimex.puzzlegame;

public class LableModel {
  private String lableText;
  private int image;

  public LableModel(String lableText, int image) {
    this.lableText = lableText;
    this.image = image;
  }

  public String getLableText() {
    return lableText;
  }

  public void setLableText(String lableText) {
    this.lableText = lableText;
  }

  public int getImage() {
    return image;
  }

  public void setImage(int image) {
    this.image = image;
  }
}
