/*
 * Holds a record made of an int id, eight strings, a binary picture (head_portrait_b) and an
 * optional long born_time, and converts it to and from Apache Thrift protocols. Presence is
 * tracked in two ways: the object fields count as set when non-null, while id and born_time keep
 * flags in a shared bit set that setters, readers, the copy constructor and clear all update. read
 * and write pick a scheme from the protocol's scheme class. The standard scheme writes tagged
 * fields and reads until a stop marker; the tuple scheme writes an 11-bit presence mask followed
 * by the present values in field order. Java serialization goes through the same write and read
 * path over the compact protocol.
 */
package com.belvetia.bloodpressure.old.thrift;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.nio.ByteBuffer;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TProtocol;
import org.apache.thrift.protocol.TProtocolUtil;
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * Implementing TBase lets Thrift read, write, compare and copy instances through one interface;
 * Java serialization is redirected to Thrift encoding by the private writeObject and readObject
 * below.
 */
public class MemberInfo
  implements TBase<MemberInfo, MemberInfo._Fields>, Serializable, Cloneable
{
  /**
   * Field ids 1 to 11 must match the peer's definition, since readers dispatch on the id, not the
   * name.
   */
  private static final TStruct STRUCT_DESC = new TStruct("MemberInfo");
  /**
   * Each descriptor pairs a wire name and type with the id that the standard writer emits;
   * head_portrait_b is declared as STRING because Thrift carries binary data under the string type
   * code.
   */
  private static final TField ID_FIELD_DESC = new TField("id", TType.I32, (short)1);
  private static final TField PET_NAME_FIELD_DESC = new TField("pet_name", TType.STRING, (short)2);
  private static final TField HEAD_PORTRAIT_FIELD_DESC = new TField("head_portrait", TType.STRING, (short)3);
  private static final TField SEX_FIELD_DESC = new TField("sex", TType.STRING, (short)4);
  private static final TField AGE_FIELD_DESC = new TField("age", TType.STRING, (short)5);
  private static final TField HEIGHT_FIELD_DESC = new TField("height", TType.STRING, (short)6);
  private static final TField WEIGHT_FIELD_DESC = new TField("weight", TType.STRING, (short)7);
  private static final TField JOB_FIELD_DESC = new TField("job", TType.STRING, (short)8);
  private static final TField HISTORY_FIELD_DESC = new TField("history", TType.STRING, (short)9);
  private static final TField HEAD_PORTRAIT_B_FIELD_DESC = new TField("head_portrait_b", TType.STRING, (short)10);
  private static final TField BORN_TIME_FIELD_DESC = new TField("born_time", TType.I64, (short)11);
  /**
   * Filled once in the static block with one factory for the standard scheme and one for the tuple
   * scheme, keyed by the class that TProtocol.getScheme() reports; read and write look the factory
   * up here on every call.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  /**
   * The fields are public, so code that assigns them directly bypasses the presence tracking; for
   * id and born_time only the setters raise the flag.
   */
  public int id;
  public String pet_name;
  public String head_portrait;
  public String sex;
  public String age;
  public String height;
  public String weight;
  public String job;
  public String history;
  /**
   * Can be replaced as a side effect of getHead_portrait_b, which swaps in a right-sized buffer
   * before returning its array.
   */
  public ByteBuffer head_portrait_b;
  public long born_time;
  /**
   * Bit positions in __isset_bit_vector; the accessors below use the literals 0 and 1, which must
   * stay equal to these.
   */
  private static final int __ID_ISSET_ID = 0;
  private static final int __BORN_TIME_ISSET_ID = 1;
  /**
   * Needed because the primitives id and born_time cannot be null, so their presence lives here:
   * bit 0 for id and bit 1 for born_time.
   */
  private BitSet __isset_bit_vector = new BitSet(2);
  private _Fields[] optionals = { _Fields.BORN_TIME };
  /**
   * Unmodifiable after the static block and also registered globally, so it can be read but not
   * changed.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;

  /**
   * The strings start as "" (history as "no"), so they already count as set; id is 0 with its flag
   * clear, head_portrait_b stays null and born_time stays unset.
   */
  public MemberInfo()
  {
    this.id = 0;

    this.pet_name = "";

    this.head_portrait = "";

    this.sex = "";

    this.age = "";

    this.height = "";

    this.weight = "";

    this.job = "";

    this.history = "no";

    this.born_time = 0L;
  }

  /**
   * Calling this() first applies the defaults, then every argument overwrites its field; a null
   * argument leaves that field unset. born_time is not a parameter, so it stays unset.
   */
  public MemberInfo(int id, String pet_name, String head_portrait, String sex, String age, String height, String weight, String job, String history, ByteBuffer head_portrait_b)
  {
    this();
    this.id = id;
    setIdIsSet(true);
    this.pet_name = pet_name;

    this.head_portrait = head_portrait;

    this.sex = sex;

    this.age = age;

    this.height = height;

    this.weight = weight;

    this.job = job;

    this.history = history;

    this.head_portrait_b = head_portrait_b;
  }

  /**
   * Does not call this(), so a field that is unset in other stays null here rather than taking the
   * "" default. Strings are shared because they are immutable, while copyBinary duplicates the
   * bytes so that writes through one object's buffer do not show in the other.
   */
  public MemberInfo(MemberInfo other)
  {
    // Clearing and then OR-ing copies both presence flags exactly, so a copy of an object whose id
    // was never set also reads id as unset.
    this.__isset_bit_vector.clear();
    this.__isset_bit_vector.or(other.__isset_bit_vector);
    this.id = other.id;
    if (other.isSetPet_name()) {
      this.pet_name = other.pet_name;
    }
    if (other.isSetHead_portrait()) {
      this.head_portrait = other.head_portrait;
    }
    if (other.isSetSex()) {
      this.sex = other.sex;
    }
    if (other.isSetAge()) {
      this.age = other.age;
    }
    if (other.isSetHeight()) {
      this.height = other.height;
    }
    if (other.isSetWeight()) {
      this.weight = other.weight;
    }
    if (other.isSetJob()) {
      this.job = other.job;
    }
    if (other.isSetHistory()) {
      this.history = other.history;
    }
    if (other.isSetHead_portrait_b()) {
      this.head_portrait_b = TBaseHelper.copyBinary(other.head_portrait_b);
    }
    this.born_time = other.born_time;
  }

  public MemberInfo deepCopy()
  {
    return new MemberInfo(this);
  }

  /**
   * Restores the constructor defaults and nulls head_portrait_b; afterwards id, head_portrait_b and
   * born_time read as unset.
   */
  public void clear()
  {
    setIdIsSet(false);
    this.id = 0;

    this.pet_name = "";

    this.head_portrait = "";

    this.sex = "";

    this.age = "";

    this.height = "";

    this.weight = "";

    this.job = "";

    this.history = "no";

    this.head_portrait_b = null;

    setBorn_timeIsSet(false);
    this.born_time = 0L;
  }

  public int getId()
  {
    return this.id;
  }

  public MemberInfo setId(int id)
  {
    this.id = id;
    setIdIsSet(true);
    return this;
  }

  /**
   * Clears only the flag; the int keeps its value, which equals and the standard writer still use.
   */
  public void unsetId()
  {
    this.__isset_bit_vector.clear(0);
  }

  public boolean isSetId()
  {
    return this.__isset_bit_vector.get(0);
  }

  public void setIdIsSet(boolean value)
  {
    this.__isset_bit_vector.set(0, value);
  }

  public String getPet_name()
  {
    return this.pet_name;
  }

  public MemberInfo setPet_name(String pet_name)
  {
    this.pet_name = pet_name;
    return this;
  }

  public void unsetPet_name()
  {
    this.pet_name = null;
  }

  public boolean isSetPet_name()
  {
    return this.pet_name != null;
  }

  /**
   * Passing true does nothing, because a string counts as present only when it is non-null;
   * readers store the value first and call this afterwards only for symmetry with the primitive
   * flags.
   */
  public void setPet_nameIsSet(boolean value)
  {
    if (!value)
      this.pet_name = null;
  }

  public String getHead_portrait()
  {
    return this.head_portrait;
  }

  public MemberInfo setHead_portrait(String head_portrait)
  {
    this.head_portrait = head_portrait;
    return this;
  }

  public void unsetHead_portrait()
  {
    this.head_portrait = null;
  }

  public boolean isSetHead_portrait()
  {
    return this.head_portrait != null;
  }

  public void setHead_portraitIsSet(boolean value)
  {
    if (!value)
      this.head_portrait = null;
  }

  public String getSex()
  {
    return this.sex;
  }

  public MemberInfo setSex(String sex)
  {
    this.sex = sex;
    return this;
  }

  public void unsetSex()
  {
    this.sex = null;
  }

  public boolean isSetSex()
  {
    return this.sex != null;
  }

  public void setSexIsSet(boolean value)
  {
    if (!value)
      this.sex = null;
  }

  public String getAge()
  {
    return this.age;
  }

  public MemberInfo setAge(String age)
  {
    this.age = age;
    return this;
  }

  public void unsetAge()
  {
    this.age = null;
  }

  public boolean isSetAge()
  {
    return this.age != null;
  }

  public void setAgeIsSet(boolean value)
  {
    if (!value)
      this.age = null;
  }

  public String getHeight()
  {
    return this.height;
  }

  public MemberInfo setHeight(String height)
  {
    this.height = height;
    return this;
  }

  public void unsetHeight()
  {
    this.height = null;
  }

  public boolean isSetHeight()
  {
    return this.height != null;
  }

  public void setHeightIsSet(boolean value)
  {
    if (!value)
      this.height = null;
  }

  public String getWeight()
  {
    return this.weight;
  }

  public MemberInfo setWeight(String weight)
  {
    this.weight = weight;
    return this;
  }

  public void unsetWeight()
  {
    this.weight = null;
  }

  public boolean isSetWeight()
  {
    return this.weight != null;
  }

  public void setWeightIsSet(boolean value)
  {
    if (!value)
      this.weight = null;
  }

  public String getJob()
  {
    return this.job;
  }

  public MemberInfo setJob(String job)
  {
    this.job = job;
    return this;
  }

  public void unsetJob()
  {
    this.job = null;
  }

  public boolean isSetJob()
  {
    return this.job != null;
  }

  public void setJobIsSet(boolean value)
  {
    if (!value)
      this.job = null;
  }

  public String getHistory()
  {
    return this.history;
  }

  public MemberInfo setHistory(String history)
  {
    this.history = history;
    return this;
  }

  public void unsetHistory()
  {
    this.history = null;
  }

  public boolean isSetHistory()
  {
    return this.history != null;
  }

  public void setHistoryIsSet(boolean value)
  {
    if (!value)
      this.history = null;
  }

  /**
   * rightSize returns a buffer whose backing array holds exactly the remaining bytes, and that
   * buffer replaces the stored one, so array() then yields just the payload. The result is null
   * when the field is unset.
   */
  public byte[] getHead_portrait_b()
  {
    setHead_portrait_b(TBaseHelper.rightSize(this.head_portrait_b));
    return this.head_portrait_b == null ? null : this.head_portrait_b.array();
  }

  /**
   * Hands out the stored buffer itself, with its current position and limit, without copying it.
   */
  public ByteBuffer bufferForHead_portrait_b()
  {
    return this.head_portrait_b;
  }

  /**
   * ByteBuffer.wrap shares the caller's array, so later edits to that array show up in this
   * object; null unsets the field.
   */
  public MemberInfo setHead_portrait_b(byte[] head_portrait_b)
  {
    setHead_portrait_b(head_portrait_b == null ? (ByteBuffer)null : ByteBuffer.wrap(head_portrait_b));
    return this;
  }

  public MemberInfo setHead_portrait_b(ByteBuffer head_portrait_b)
  {
    this.head_portrait_b = head_portrait_b;
    return this;
  }

  public void unsetHead_portrait_b()
  {
    this.head_portrait_b = null;
  }

  public boolean isSetHead_portrait_b()
  {
    return this.head_portrait_b != null;
  }

  public void setHead_portrait_bIsSet(boolean value)
  {
    if (!value)
      this.head_portrait_b = null;
  }

  public long getBorn_time()
  {
    return this.born_time;
  }

  public MemberInfo setBorn_time(long born_time)
  {
    this.born_time = born_time;
    setBorn_timeIsSet(true);
    return this;
  }

  /**
   * Like unsetId, this clears only the flag and keeps the stored long.
   */
  public void unsetBorn_time()
  {
    this.__isset_bit_vector.clear(1);
  }

  public boolean isSetBorn_time()
  {
    return this.__isset_bit_vector.get(1);
  }

  public void setBorn_timeIsSet(boolean value)
  {
    this.__isset_bit_vector.set(1, value);
  }

  /**
   * A null value unsets the field. Otherwise the value is cast to the field's Java type: Integer
   * for ID, Long for BORN_TIME, ByteBuffer for HEAD_PORTRAIT_B and String for the rest. A value of
   * any other type throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value)
  {
    switch (field)
    {
    case ID:
      if (value == null)
        unsetId();
      else
        setId((Integer)value);
      break;
    case PET_NAME:
      if (value == null)
        unsetPet_name();
      else
        setPet_name((String)value);
      break;
    case HEAD_PORTRAIT:
      if (value == null)
        unsetHead_portrait();
      else
        setHead_portrait((String)value);
      break;
    case SEX:
      if (value == null)
        unsetSex();
      else
        setSex((String)value);
      break;
    case AGE:
      if (value == null)
        unsetAge();
      else
        setAge((String)value);
      break;
    case HEIGHT:
      if (value == null)
        unsetHeight();
      else
        setHeight((String)value);
      break;
    case WEIGHT:
      if (value == null)
        unsetWeight();
      else
        setWeight((String)value);
      break;
    case JOB:
      if (value == null)
        unsetJob();
      else
        setJob((String)value);
      break;
    case HISTORY:
      if (value == null)
        unsetHistory();
      else
        setHistory((String)value);
      break;
    case HEAD_PORTRAIT_B:
      if (value == null)
        unsetHead_portrait_b();
      else
        setHead_portrait_b((ByteBuffer)value);
      break;
    case BORN_TIME:
      if (value == null)
        unsetBorn_time();
      else
        setBorn_time((Long)value);
      break;
    }
  }

  /**
   * Returns the current value even when the field is unset, for example Integer 0 for an unset id.
   * HEAD_PORTRAIT_B comes back as a byte[] from getHead_portrait_b, not as the ByteBuffer that
   * setFieldValue accepts.
   */
  public Object getFieldValue(_Fields field)
  {
    switch (field)
    {
    case ID:
      return Integer.valueOf(getId());
    case PET_NAME:
      return getPet_name();
    case HEAD_PORTRAIT:
      return getHead_portrait();
    case SEX:
      return getSex();
    case AGE:
      return getAge();
    case HEIGHT:
      return getHeight();
    case WEIGHT:
      return getWeight();
    case JOB:
      return getJob();
    case HISTORY:
      return getHistory();
    case HEAD_PORTRAIT_B:
      return getHead_portrait_b();
    case BORN_TIME:
      return Long.valueOf(getBorn_time());
    }
    throw new IllegalStateException();
  }

  /**
   * Answers from the same tests the per-field isSet methods use, so the result follows null checks
   * for objects and the flag bits for id and born_time.
   */
  public boolean isSet(_Fields field)
  {
    if (field == null) {
      throw new IllegalArgumentException();
    }
    switch (field)
    {
    case ID:
      return isSetId();
    case PET_NAME:
      return isSetPet_name();
    case HEAD_PORTRAIT:
      return isSetHead_portrait();
    case SEX:
      return isSetSex();
    case AGE:
      return isSetAge();
    case HEIGHT:
      return isSetHeight();
    case WEIGHT:
      return isSetWeight();
    case JOB:
      return isSetJob();
    case HISTORY:
      return isSetHistory();
    case HEAD_PORTRAIT_B:
      return isSetHead_portrait_b();
    case BORN_TIME:
      return isSetBorn_time();
    }
    throw new IllegalStateException();
  }

  /**
   * Accepts only MemberInfo instances and then delegates to the typed overload.
   */
  public boolean equals(Object that)
  {
    if ((that == null) || (!(that instanceof MemberInfo)))
      return false;
    return equals((MemberInfo)that);
  }

  /**
   * Walks the fields in id order and stops at the first difference. A field set on one side but
   * unset on the other makes the objects unequal; a field unset on both sides is skipped.
   */
  public boolean equals(MemberInfo that)
  {
    if (that == null)
      return false;

    // Both flags are fixed to true, so ids are compared by value whatever their presence bits say:
    // an unset id of 0 equals a set id of 0.
    boolean this_present_id = true;
    boolean that_present_id = true;
    if ((this_present_id) || (that_present_id)) {
      if ((!this_present_id) || (!that_present_id))
        return false;
      if (this.id != that.id)
        return false;
    }

    boolean this_present_pet_name = isSetPet_name();
    boolean that_present_pet_name = that.isSetPet_name();
    if ((this_present_pet_name) || (that_present_pet_name)) {
      if ((!this_present_pet_name) || (!that_present_pet_name))
        return false;
      if (!this.pet_name.equals(that.pet_name))
        return false;
    }

    boolean this_present_head_portrait = isSetHead_portrait();
    boolean that_present_head_portrait = that.isSetHead_portrait();
    if ((this_present_head_portrait) || (that_present_head_portrait)) {
      if ((!this_present_head_portrait) || (!that_present_head_portrait))
        return false;
      if (!this.head_portrait.equals(that.head_portrait))
        return false;
    }

    boolean this_present_sex = isSetSex();
    boolean that_present_sex = that.isSetSex();
    if ((this_present_sex) || (that_present_sex)) {
      if ((!this_present_sex) || (!that_present_sex))
        return false;
      if (!this.sex.equals(that.sex))
        return false;
    }

    boolean this_present_age = isSetAge();
    boolean that_present_age = that.isSetAge();
    if ((this_present_age) || (that_present_age)) {
      if ((!this_present_age) || (!that_present_age))
        return false;
      if (!this.age.equals(that.age))
        return false;
    }

    boolean this_present_height = isSetHeight();
    boolean that_present_height = that.isSetHeight();
    if ((this_present_height) || (that_present_height)) {
      if ((!this_present_height) || (!that_present_height))
        return false;
      if (!this.height.equals(that.height))
        return false;
    }

    boolean this_present_weight = isSetWeight();
    boolean that_present_weight = that.isSetWeight();
    if ((this_present_weight) || (that_present_weight)) {
      if ((!this_present_weight) || (!that_present_weight))
        return false;
      if (!this.weight.equals(that.weight))
        return false;
    }

    boolean this_present_job = isSetJob();
    boolean that_present_job = that.isSetJob();
    if ((this_present_job) || (that_present_job)) {
      if ((!this_present_job) || (!that_present_job))
        return false;
      if (!this.job.equals(that.job))
        return false;
    }

    boolean this_present_history = isSetHistory();
    boolean that_present_history = that.isSetHistory();
    if ((this_present_history) || (that_present_history)) {
      if ((!this_present_history) || (!that_present_history))
        return false;
      if (!this.history.equals(that.history))
        return false;
    }

    // ByteBuffer.equals compares the remaining bytes, so two buffers with the same content but
    // different backing arrays are equal.
    boolean this_present_head_portrait_b = isSetHead_portrait_b();
    boolean that_present_head_portrait_b = that.isSetHead_portrait_b();
    if ((this_present_head_portrait_b) || (that_present_head_portrait_b)) {
      if ((!this_present_head_portrait_b) || (!that_present_head_portrait_b))
        return false;
      if (!this.head_portrait_b.equals(that.head_portrait_b))
        return false;
    }

    // When born_time is unset on both sides the stored longs are ignored, so 5 and 9 left behind
    // by unsetBorn_time still compare equal.
    boolean this_present_born_time = isSetBorn_time();
    boolean that_present_born_time = that.isSetBorn_time();
    if ((this_present_born_time) || (that_present_born_time)) {
      if ((!this_present_born_time) || (!that_present_born_time))
        return false;
      if (this.born_time != that.born_time) {
        return false;
      }
    }
    return true;
  }

  /**
   * Every instance returns 0, which stays consistent with equals whatever the fields hold.
   */
  public int hashCode()
  {
    return 0;
  }

  /**
   * Orders by the fields in id order. Instances of different classes are ordered by class name.
   * For each field, presence is compared first and then the values, but only when both sides have
   * it set.
   */
  public int compareTo(MemberInfo other)
  {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    MemberInfo typedOther = other;

    // Boolean ordering puts false before true, so an unset field sorts first: if this id is unset
    // and other's is set, the comparison returns -1 before any value is looked at.
    lastComparison = Boolean.valueOf(isSetId()).compareTo(Boolean.valueOf(typedOther.isSetId()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetId()) {
      // Unlike equals, this step depends on the id flag, so two objects that differ only in an
      // unset id can compare as 0 here yet still be unequal under equals.
      lastComparison = TBaseHelper.compareTo(this.id, typedOther.id);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetPet_name()).compareTo(Boolean.valueOf(typedOther.isSetPet_name()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetPet_name()) {
      lastComparison = TBaseHelper.compareTo(this.pet_name, typedOther.pet_name);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHead_portrait()).compareTo(Boolean.valueOf(typedOther.isSetHead_portrait()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHead_portrait()) {
      lastComparison = TBaseHelper.compareTo(this.head_portrait, typedOther.head_portrait);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSex()).compareTo(Boolean.valueOf(typedOther.isSetSex()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSex()) {
      lastComparison = TBaseHelper.compareTo(this.sex, typedOther.sex);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetAge()).compareTo(Boolean.valueOf(typedOther.isSetAge()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetAge()) {
      lastComparison = TBaseHelper.compareTo(this.age, typedOther.age);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHeight()).compareTo(Boolean.valueOf(typedOther.isSetHeight()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHeight()) {
      lastComparison = TBaseHelper.compareTo(this.height, typedOther.height);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetWeight()).compareTo(Boolean.valueOf(typedOther.isSetWeight()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetWeight()) {
      lastComparison = TBaseHelper.compareTo(this.weight, typedOther.weight);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetJob()).compareTo(Boolean.valueOf(typedOther.isSetJob()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetJob()) {
      lastComparison = TBaseHelper.compareTo(this.job, typedOther.job);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHistory()).compareTo(Boolean.valueOf(typedOther.isSetHistory()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHistory()) {
      lastComparison = TBaseHelper.compareTo(this.history, typedOther.history);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetHead_portrait_b()).compareTo(Boolean.valueOf(typedOther.isSetHead_portrait_b()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetHead_portrait_b()) {
      // Compares the buffers' remaining bytes.
      lastComparison = TBaseHelper.compareTo(this.head_portrait_b, typedOther.head_portrait_b);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetBorn_time()).compareTo(Boolean.valueOf(typedOther.isSetBorn_time()));
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetBorn_time()) {
      lastComparison = TBaseHelper.compareTo(this.born_time, typedOther.born_time);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Returns null for any id outside 1 to 11.
   */
  public _Fields fieldForId(int fieldId)
  {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * The tuple protocol reports TupleScheme and other protocols report StandardScheme, so the same
   * call decodes either wire layout.
   */
  public void read(TProtocol iprot) throws TException
  {
    ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
  }

  /**
   * Uses the same lookup as read, so an object must be read back with the scheme it was written
   * with.
   */
  public void write(TProtocol oprot) throws TException
  {
    ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
  }

  /**
   * Null objects print as "null" and head_portrait_b prints as bytes through TBaseHelper.
   * born_time appears only when its flag is set, while id always prints.
   */
  public String toString()
  {
    StringBuilder sb = new StringBuilder("MemberInfo(");
    boolean first = true;

    sb.append("id:");
    sb.append(this.id);
    first = false;
    // first has just been set to false, so the separator is always added from here on; the flag
    // only matters for the conditional born_time entry.
    if (!first) sb.append(", ");
    sb.append("pet_name:");
    if (this.pet_name == null)
      sb.append("null");
    else
      sb.append(this.pet_name);
    first = false;
    if (!first) sb.append(", ");
    sb.append("head_portrait:");
    if (this.head_portrait == null)
      sb.append("null");
    else
      sb.append(this.head_portrait);
    first = false;
    if (!first) sb.append(", ");
    sb.append("sex:");
    if (this.sex == null)
      sb.append("null");
    else
      sb.append(this.sex);
    first = false;
    if (!first) sb.append(", ");
    sb.append("age:");
    if (this.age == null)
      sb.append("null");
    else
      sb.append(this.age);
    first = false;
    if (!first) sb.append(", ");
    sb.append("height:");
    if (this.height == null)
      sb.append("null");
    else
      sb.append(this.height);
    first = false;
    if (!first) sb.append(", ");
    sb.append("weight:");
    if (this.weight == null)
      sb.append("null");
    else
      sb.append(this.weight);
    first = false;
    if (!first) sb.append(", ");
    sb.append("job:");
    if (this.job == null)
      sb.append("null");
    else
      sb.append(this.job);
    first = false;
    if (!first) sb.append(", ");
    sb.append("history:");
    if (this.history == null)
      sb.append("null");
    else
      sb.append(this.history);
    first = false;
    if (!first) sb.append(", ");
    sb.append("head_portrait_b:");
    if (this.head_portrait_b == null)
      sb.append("null");
    else
      TBaseHelper.toString(this.head_portrait_b, sb);
    first = false;
    if (isSetBorn_time()) {
      if (!first) sb.append(", ");
      sb.append("born_time:");
      sb.append(this.born_time);
    }
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no checks, so both the read and the write of the standard scheme succeed whatever fields
   * are present.
   */
  public void validate()
    throws TException
  {
  }

  /**
   * Writes the object in Thrift compact encoding onto the Java stream and wraps any TException in
   * an IOException so it fits the serialization contract.
   */
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    try
    {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    }
    catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Java deserialization does not run field initializers, so the bit set would otherwise be null
   * here and the strings start null rather than "". Only the fields found in the stream end up
   * set.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // BitSet grows as needed, so bit 1 for born_time still fits despite the initial size of 1.
      this.__isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    }
    catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Runs once when the class loads, before any read or write can look up a scheme or any caller
   * can read metaDataMap.
   */
  static
  {
    schemes.put(StandardScheme.class, new MemberInfoStandardSchemeFactory());
    schemes.put(TupleScheme.class, new MemberInfoTupleSchemeFactory());

    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    // born_time is the only optional field.
    tmpMap.put(_Fields.ID, new FieldMetaData("id", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I32)));

    tmpMap.put(_Fields.PET_NAME, new FieldMetaData("pet_name", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));

    tmpMap.put(_Fields.HEAD_PORTRAIT, new FieldMetaData("head_portrait", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));

    tmpMap.put(_Fields.SEX, new FieldMetaData("sex", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));

    tmpMap.put(_Fields.AGE, new FieldMetaData("age", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));

    tmpMap.put(_Fields.HEIGHT, new FieldMetaData("height", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));

    tmpMap.put(_Fields.WEIGHT, new FieldMetaData("weight", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));

    tmpMap.put(_Fields.JOB, new FieldMetaData("job", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));

    tmpMap.put(_Fields.HISTORY, new FieldMetaData("history", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));

    // The second argument marks this string-typed field as binary, matching the ByteBuffer storage
    // and the readBinary and writeBinary calls.
    tmpMap.put(_Fields.HEAD_PORTRAIT_B, new FieldMetaData("head_portrait_b", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING, true)));

    tmpMap.put(_Fields.BORN_TIME, new FieldMetaData("born_time", TFieldRequirementType.OPTIONAL, new FieldValueMetaData(TType.I64)));

    metaDataMap = Collections.unmodifiableMap(tmpMap);
    // Registers the map in Thrift's global table, so
    // FieldMetaData.getStructMetaDataMap(MemberInfo.class) returns it.
    FieldMetaData.addStructMetaDataMap(MemberInfo.class, metaDataMap);
  }

  /**
   * Carries no field ids or types, only a presence mask and the values in fixed order, so the
   * writer and the reader must agree on the field list and its order exactly.
   */
  private static class MemberInfoTupleScheme extends TupleScheme<MemberInfo>
  {
    public void write(TProtocol prot, MemberInfo struct)
      throws TException
    {
      TTupleProtocol oprot = (TTupleProtocol)prot;
      // Bit n stands for the field with id n+1; this object stays local and is unrelated to the
      // instance field with the same name.
      BitSet optionals = new BitSet();
      if (struct.isSetId())
        optionals.set(0);
      if (struct.isSetPet_name())
        optionals.set(1);
      if (struct.isSetHead_portrait())
        optionals.set(2);
      if (struct.isSetSex())
        optionals.set(3);
      if (struct.isSetAge())
        optionals.set(4);
      if (struct.isSetHeight())
        optionals.set(5);
      if (struct.isSetWeight())
        optionals.set(6);
      if (struct.isSetJob())
        optionals.set(7);
      if (struct.isSetHistory())
        optionals.set(8);
      if (struct.isSetHead_portrait_b())
        optionals.set(9);
      if (struct.isSetBorn_time())
        optionals.set(10);
      // With only id and pet_name set, bits 0 and 1 are written, then one i32 and one string
      // follow, and nothing else.
      oprot.writeBitSet(optionals, 11);
      // Unlike the standard writer, this skips id when its flag is clear, so an object built with
      // the no-arg constructor sends no id in this scheme.
      if (struct.isSetId()) {
        oprot.writeI32(struct.id);
      }
      if (struct.isSetPet_name()) {
        oprot.writeString(struct.pet_name);
      }
      if (struct.isSetHead_portrait()) {
        oprot.writeString(struct.head_portrait);
      }
      if (struct.isSetSex()) {
        oprot.writeString(struct.sex);
      }
      if (struct.isSetAge()) {
        oprot.writeString(struct.age);
      }
      if (struct.isSetHeight()) {
        oprot.writeString(struct.height);
      }
      if (struct.isSetWeight()) {
        oprot.writeString(struct.weight);
      }
      if (struct.isSetJob()) {
        oprot.writeString(struct.job);
      }
      if (struct.isSetHistory()) {
        oprot.writeString(struct.history);
      }
      if (struct.isSetHead_portrait_b()) {
        oprot.writeBinary(struct.head_portrait_b);
      }
      if (struct.isSetBorn_time())
        oprot.writeI64(struct.born_time);
    }

    /**
     * Reads the 11-bit mask and then decodes only the marked values, in the same order the writer
     * used; unmarked fields keep whatever the target object already held.
     */
    public void read(TProtocol prot, MemberInfo struct)
      throws TException
    {
      TTupleProtocol iprot = (TTupleProtocol)prot;
      BitSet incoming = iprot.readBitSet(11);
      if (incoming.get(0)) {
        struct.id = iprot.readI32();
        struct.setIdIsSet(true);
      }
      if (incoming.get(1)) {
        struct.pet_name = iprot.readString();
        struct.setPet_nameIsSet(true);
      }
      if (incoming.get(2)) {
        struct.head_portrait = iprot.readString();
        struct.setHead_portraitIsSet(true);
      }
      if (incoming.get(3)) {
        struct.sex = iprot.readString();
        struct.setSexIsSet(true);
      }
      if (incoming.get(4)) {
        struct.age = iprot.readString();
        struct.setAgeIsSet(true);
      }
      if (incoming.get(5)) {
        struct.height = iprot.readString();
        struct.setHeightIsSet(true);
      }
      if (incoming.get(6)) {
        struct.weight = iprot.readString();
        struct.setWeightIsSet(true);
      }
      if (incoming.get(7)) {
        struct.job = iprot.readString();
        struct.setJobIsSet(true);
      }
      if (incoming.get(8)) {
        struct.history = iprot.readString();
        struct.setHistoryIsSet(true);
      }
      if (incoming.get(9)) {
        struct.head_portrait_b = iprot.readBinary();
        struct.setHead_portrait_bIsSet(true);
      }
      if (incoming.get(10)) {
        struct.born_time = iprot.readI64();
        struct.setBorn_timeIsSet(true);
      }
    }
  }

  private static class MemberInfoTupleSchemeFactory
    implements SchemeFactory
  {
    public MemberInfo.MemberInfoTupleScheme getScheme()
    {
      return new MemberInfo.MemberInfoTupleScheme();
    }
  }

  /**
   * Tags each field with its id and type, so the reader can accept fields in any order and skip
   * ones it does not know.
   */
  private static class MemberInfoStandardScheme extends StandardScheme<MemberInfo>
  {
    /**
     * Assigns values into the given object as they arrive, so fields missing from the stream keep
     * their earlier values and are not reset.
     */
    public void read(TProtocol iprot, MemberInfo struct)
      throws TException
    {
      iprot.readStructBegin();
      while (true)
      {
        TField schemeField = iprot.readFieldBegin();
        // A STOP type marks the end of the struct; it is the only way out of the loop.
        if (schemeField.type == TType.STOP) {
          break;
        }
        switch (schemeField.id) {
        case 1:
          // A field whose id matches but whose type does not is skipped instead of being read, so
          // the stored value and its flag stay as they were.
          if (schemeField.type == TType.I32) {
            struct.id = iprot.readI32();
            struct.setIdIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }

          break;
        case 2:
          if (schemeField.type == TType.STRING) {
            struct.pet_name = iprot.readString();
            struct.setPet_nameIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }

          break;
        case 3:
          if (schemeField.type == TType.STRING) {
            struct.head_portrait = iprot.readString();
            struct.setHead_portraitIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }

          break;
        case 4:
          if (schemeField.type == TType.STRING) {
            struct.sex = iprot.readString();
            struct.setSexIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }

          break;
        case 5:
          if (schemeField.type == TType.STRING) {
            struct.age = iprot.readString();
            struct.setAgeIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }

          break;
        case 6:
          if (schemeField.type == TType.STRING) {
            struct.height = iprot.readString();
            struct.setHeightIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }

          break;
        case 7:
          if (schemeField.type == TType.STRING) {
            struct.weight = iprot.readString();
            struct.setWeightIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }

          break;
        case 8:
          if (schemeField.type == TType.STRING) {
            struct.job = iprot.readString();
            struct.setJobIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }

          break;
        case 9:
          if (schemeField.type == TType.STRING) {
            struct.history = iprot.readString();
            struct.setHistoryIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }

          break;
        case 10:
          if (schemeField.type == TType.STRING) {
            struct.head_portrait_b = iprot.readBinary();
            struct.setHead_portrait_bIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }

          break;
        case 11:
          if (schemeField.type == TType.I64) {
            struct.born_time = iprot.readI64();
            struct.setBorn_timeIsSet(true);
          } else {
            TProtocolUtil.skip(iprot, schemeField.type);
          }
          break;
        // Unknown ids are skipped whole by type, which lets data from a peer with extra fields
        // still be read.
        default:
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();

      // Validation runs only after every field has been consumed.
      struct.validate();
    }

    public void write(TProtocol oprot, MemberInfo struct) throws TException {
      // Runs before any bytes are emitted, so a failing check would leave the output untouched.
      struct.validate();

      oprot.writeStructBegin(MemberInfo.STRUCT_DESC);
      // id is written on every call whatever its flag says, so an unset id goes out as its stored
      // value, 0 by default.
      oprot.writeFieldBegin(MemberInfo.ID_FIELD_DESC);
      oprot.writeI32(struct.id);
      oprot.writeFieldEnd();
      // The strings and head_portrait_b are written only when non-null, so a field cleared with
      // its unset method does not appear on the wire.
      if (struct.pet_name != null) {
        oprot.writeFieldBegin(MemberInfo.PET_NAME_FIELD_DESC);
        oprot.writeString(struct.pet_name);
        oprot.writeFieldEnd();
      }
      if (struct.head_portrait != null) {
        oprot.writeFieldBegin(MemberInfo.HEAD_PORTRAIT_FIELD_DESC);
        oprot.writeString(struct.head_portrait);
        oprot.writeFieldEnd();
      }
      if (struct.sex != null) {
        oprot.writeFieldBegin(MemberInfo.SEX_FIELD_DESC);
        oprot.writeString(struct.sex);
        oprot.writeFieldEnd();
      }
      if (struct.age != null) {
        oprot.writeFieldBegin(MemberInfo.AGE_FIELD_DESC);
        oprot.writeString(struct.age);
        oprot.writeFieldEnd();
      }
      if (struct.height != null) {
        oprot.writeFieldBegin(MemberInfo.HEIGHT_FIELD_DESC);
        oprot.writeString(struct.height);
        oprot.writeFieldEnd();
      }
      if (struct.weight != null) {
        oprot.writeFieldBegin(MemberInfo.WEIGHT_FIELD_DESC);
        oprot.writeString(struct.weight);
        oprot.writeFieldEnd();
      }
      if (struct.job != null) {
        oprot.writeFieldBegin(MemberInfo.JOB_FIELD_DESC);
        oprot.writeString(struct.job);
        oprot.writeFieldEnd();
      }
      if (struct.history != null) {
        oprot.writeFieldBegin(MemberInfo.HISTORY_FIELD_DESC);
        oprot.writeString(struct.history);
        oprot.writeFieldEnd();
      }
      if (struct.head_portrait_b != null) {
        oprot.writeFieldBegin(MemberInfo.HEAD_PORTRAIT_B_FIELD_DESC);
        oprot.writeBinary(struct.head_portrait_b);
        oprot.writeFieldEnd();
      }
      // born_time is written only when its flag is set, so its stored value is dropped while
      // unset.
      if (struct.isSetBorn_time()) {
        oprot.writeFieldBegin(MemberInfo.BORN_TIME_FIELD_DESC);
        oprot.writeI64(struct.born_time);
        oprot.writeFieldEnd();
      }
      // The stop marker ends the struct; without it the reader's loop would continue into the
      // following data.
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }
  }

  private static class MemberInfoStandardSchemeFactory
    implements SchemeFactory
  {
    public MemberInfo.MemberInfoStandardScheme getScheme()
    {
      return new MemberInfo.MemberInfoStandardScheme();
    }
  }

  /**
   * Each constant carries a wire id and a name, and the two lookups below map ids and names back
   * to constants.
   */
  public static enum _Fields
    implements TFieldIdEnum
  {
    ID((short)1, "id"), 
    PET_NAME((short)2, "pet_name"), 
    HEAD_PORTRAIT((short)3, "head_portrait"), 
    SEX((short)4, "sex"), 
    AGE((short)5, "age"), 
    HEIGHT((short)6, "height"), 
    WEIGHT((short)7, "weight"), 
    JOB((short)8, "job"), 
    HISTORY((short)9, "history"), 
    HEAD_PORTRAIT_B((short)10, "head_portrait_b"), 
    BORN_TIME((short)11, "born_time");

    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();
    private final short _thriftId;
    private final String _fieldName;

    /**
     * Maps ids 1 to 11 to their constants and returns null for any other id.
     */
    public static _Fields findByThriftId(int fieldId)
    {
      switch (fieldId) {
      case 1:
        return ID;
      case 2:
        return PET_NAME;
      case 3:
        return HEAD_PORTRAIT;
      case 4:
        return SEX;
      case 5:
        return AGE;
      case 6:
        return HEIGHT;
      case 7:
        return WEIGHT;
      case 8:
        return JOB;
      case 9:
        return HISTORY;
      case 10:
        return HEAD_PORTRAIT_B;
      case 11:
        return BORN_TIME;
      }
      return null;
    }

    /**
     * Fails with IllegalArgumentException for an unknown id instead of returning null.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId)
    {
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Exact, case-sensitive match on the wire name; an unknown name gives null.
     */
    public static _Fields findByName(String name) {
      return byName.get(name);
    }

    private _Fields(short thriftId, String fieldName)
    {
      this._thriftId = thriftId;
      this._fieldName = fieldName;
    }

    public short getThriftFieldId()
    {
      return this._thriftId;
    }

    public String getFieldName()
    {
      return this._fieldName;
    }

    /**
     * Runs after all the constants are built, so each one is present when the name index is
     * filled.
     */
    static
    {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }
  }
}
