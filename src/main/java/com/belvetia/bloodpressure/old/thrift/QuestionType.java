/*
 * Maps four question kinds to integer wire values 0 through 3. findByValue reverses the mapping
 * and returns null for values outside that range, such as -1 or 4.
 */
package com.belvetia.bloodpressure.old.thrift;

import org.apache.thrift.TEnum;

public enum QuestionType
  implements TEnum
{
  TIME(0), 
  HOT(1), 
  REWARD(2), 
  Niming(3);

  private final int value;

  private QuestionType(int value) { this.value = value; }

  public int getValue()
  {
    return this.value;
  }

  public static QuestionType findByValue(int value)
  {
    switch (value) { case 0:
      return TIME;
    case 1:
      return HOT;
    case 2:
      return REWARD;
    case 3:
      return Niming; }
    return null;
  }
}
