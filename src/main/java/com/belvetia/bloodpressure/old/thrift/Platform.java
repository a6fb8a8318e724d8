/*
 * Maps the two platform constants to wire values 1 and 2. findByValue reverses this and returns
 * null for any other number, such as 0.
 */
package com.belvetia.bloodpressure.old.thrift;

import org.apache.thrift.TEnum;

public enum Platform
  implements TEnum
{
  IPHONE(1), 
  ANDROID(2);

  private final int value;

  private Platform(int value) { this.value = value; }

  public int getValue()
  {
    return this.value;
  }

  public static Platform findByValue(int value)
  {
    switch (value) { case 1:
      return IPHONE;
    case 2:
      return ANDROID; }
    return null;
  }
}
