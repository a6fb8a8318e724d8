/*
 * Maps three reward states to wire values 0, 1 and 2. findByValue turns an integer back into its
 * constant and returns null for anything else, such as 3.
 */
package com.belvetia.bloodpressure.old.thrift;

import org.apache.thrift.TEnum;

public enum QuestionRewardFlag
  implements TEnum
{
  REWARD_NO(0), 
  REWARD(1), 
  REWARD_END(2);

  private final int value;

  private QuestionRewardFlag(int value) { this.value = value; }

  public int getValue()
  {
    return this.value;
  }

  public static QuestionRewardFlag findByValue(int value)
  {
    switch (value) { case 0:
      return REWARD_NO;
    case 1:
      return REWARD;
    case 2:
      return REWARD_END; }
    return null;
  }
}
