/*
 * Holds one medicine reminder record as an Apache Thrift struct with eleven wire fields, and moves
 * it between Java objects and Thrift protocols. The seven primitive fields record whether they are
 * present in a seven-bit issetBitVector. The four string fields count as present whenever they are
 * non-null. compareTo, isSet and the tuple scheme all go by those presence rules, while equals and
 * the standard scheme's write treat primitives as always present. read and write choose a scheme
 * from the static schemes map by the protocol's scheme class: the standard scheme writes tagged
 * fields in id order, and the tuple scheme writes an 11-bit presence mask followed by only the
 * present values. Java serialization goes through the compact protocol, so a serialized object
 * carries the same Thrift encoding.
 */
package com.belvetia.bloodpressure.old.thrift;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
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

public class MedicineRemind implements TBase<MedicineRemind, MedicineRemind._Fields>, Serializable, Cloneable
{
  /**
   * Wire descriptors for the struct and for four of the fields, assigned only in the static block
   * at the end of the class.
   */
  private static final TStruct STRUCT_DESC;
  private static final TField NAME_FIELD_DESC;
  private static final TField CONTENT_FIELD_DESC;
  private static final TField REPEAT_FIELD_DESC;
  private static final TField TIME_REMIND_FIELD_DESC;
  /**
   * Per-field metadata keyed by _Fields, made unmodifiable and registered with FieldMetaData in
   * the static block. Each entry records the field name, the DEFAULT requirement and the wire
   * type.
   */
  public static final Map<_Fields, FieldMetaData> metaDataMap;
  /**
   * Bit positions in issetBitVector for the seven primitive fields, from id at 0 to type at 6. The
   * accessor methods use the same numbers as literals, so any renumbering must change both. String
   * fields have no bit.
   */
  private static final int __ID_ISSET_ID = 0;
  private static final int __USERID_ISSET_ID = 1;
  private static final int __MEMBERID_ISSET_ID = 2;
  private static final int __REPEAT_ISSET_ID = 3;
  private static final int __TIME_BEGIN_ISSET_ID = 4;
  private static final int __ISREMIND_ISSET_ID = 5;
  private static final int __TYPE_ISSET_ID = 6;
  /**
   * Maps a scheme class to its factory, and read and write look up the entry for the protocol's
   * getScheme(). The map is created here, before the static block at the end of the class fills in
   * the standard and tuple factories, because static initializers run in textual order.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
  /**
   * Seven of the eleven wire descriptors are built inline here, and name, content, repeat and
   * time_remind get theirs in the static block. Each name, type and id must match its _Fields
   * entry and the case label in the standard scheme's read.
   */
  private static final TField ID_FIELD_DESC = new TField("id", TType.I32, (short)1);
  private static final TField USER_ID_FIELD_DESC = new TField("userId", TType.I32, (short)2);
  private static final TField MEMBER_ID_FIELD_DESC = new TField("memberId", TType.I32, (short)3);

  /**
   * The id (8 here) is the wire field id and must match _Fields.
   */
  private static final TField TIME_BEGIN_FIELD_DESC = new TField("time_begin", TType.I64, (short)8);
  private static final TField IS_REMIND_FIELD_DESC = new TField("isRemind", TType.BOOL, (short)9);
  private static final TField REMIND_KEY_FIELD_DESC = new TField("remindKey", TType.STRING, (short)10);
  private static final TField TYPE_FIELD_DESC = new TField("type", TType.I32, (short)11);
  /**
   * Wire field 11, with its presence tracked by bit 6.
   */
  public int type;
  /**
   * Presence bits for the primitive fields: 0 id, 1 userId, 2 memberId, 3 repeat, 4 time_begin, 5
   * isRemind, 6 type. A bit is raised by the value setter or by either scheme's read, and lowered
   * by the matching unset method.
   */
  private BitSet issetBitVector = new BitSet(7);
  public int id;
  public int userId;
  public int memberId;
  /**
   * Like content, time_remind and remindKey, this string has no presence bit: null means unset,
   * and any other value, the empty string included, means set.
   */
  public String name;
  public String content;



  public int repeat;



  public String time_remind;
  public long time_begin;
  public boolean isRemind;


  /**
   * Names the eleven wire fields with their Thrift ids and names. It is used for generic access
   * through setFieldValue, getFieldValue and isSet, and as the key of metaDataMap.
   */
  public enum _Fields implements TFieldIdEnum
  {
      ID((short)1, "id"),
      USER_ID((short)2, "userId"),
      MEMBER_ID((short)3, "memberId"),
      NAME((short)4, "name"),
      CONTENT((short)5, "content"),
      REPEAT((short)6, "repeat"),
      TIME_REMIND((short)7, "time_remind"),
      TIME_BEGIN((short)8, "time_begin"),
      IS_REMIND((short)9, "isRemind"),
      REMIND_KEY((short)10, "remindKey"),
      TYPE((short)11, "type");

      /**
       * Filled once in the enum's static block from getFieldName, so lookups use wire names such
       * as time_remind rather than constant names such as TIME_REMIND.
       */
      private static final Map<String, _Fields> byName;
      private final String _fieldName;
      private final short _thriftId;

      _Fields(short thriftId, String fieldName) {
        this._thriftId = thriftId;
        this._fieldName = fieldName;
      }

      public short getThriftFieldId() {
        return this._thriftId;
      }

      public String getFieldName() {
        return this._fieldName;
      }
    
      /**
       * Maps a wire id to its constant with a switch over 1 to 11. Any other id, such as 0 or 12,
       * yields null rather than an exception.
       */
      public static _Fields findByThriftId(int fieldId)
      {
        _Fields field;
        switch (fieldId) {
        case 1:
          field = ID;
          break;
        case 2:
          field = USER_ID;
          break;
        case 3:
          field = MEMBER_ID;
          break;
        case 4:
          field = NAME;
          break;
        case 5:
          field = CONTENT;
          break;
        case 6:
          field = REPEAT;
          break;
        case 7:
          field = TIME_REMIND;
          break;
        case 8:
          field = TIME_BEGIN;
          break;
        case 9:
          field = IS_REMIND;
          break;
        case 10:
          field = REMIND_KEY;
          break;
        case 11:
          field = TYPE;
          break;
        default:
          field = null;
        }

        return field;
      }

      /**
       * Same lookup, but a null result becomes an IllegalArgumentException; for example, id 12
       * fails with the message Field 12 doesn't exist!
       */
      public static _Fields findByThriftIdOrThrow(int fieldId) {
        _Fields field = findByThriftId(fieldId);
        if (field == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
        return field;
      }

      /**
       * Returns null for a name that is not in byName. Matching is exact and case-sensitive
       * because it is a plain HashMap lookup.
       */
      public static _Fields findByName(String fieldName) {
        return byName.get(fieldName);
      }

      static
      {
        byName = new HashMap<>();

        // Covers every constant, so each wire name maps to exactly one constant.
        for (_Fields field : EnumSet.allOf(_Fields.class))
          byName.put(field.getFieldName(), field);
      }
  }

  /**
   * Starts the four strings as empty, so they already count as set, and starts isRemind as true.
   * No presence bit is raised, so the seven primitives count as unset until a setter or a read
   * assigns them. id keeps Java's default of 0.
   */
  public MedicineRemind()
  {
    this.userId = 0;
    this.memberId = 0;
    this.name = "";
    this.content = "";
    this.repeat = 0;
    this.time_remind = "";
    this.time_begin = 0L;
    this.isRemind = true;
    this.remindKey = "";
    this.type = 0;
  }

  /**
   * Chains to the no-argument constructor, then assigns every field and raises all seven primitive
   * bits. Strings are not flagged because their presence is just being non-null, so passing null
   * for name leaves name unset.
   */
  public MedicineRemind(int id, int userId, int memberId, String name, String content, int repeat, String time_remind, long time_begin, boolean isRemind, String remindKey, int type)
  {
    this();
    this.id = id;
    setIdIsSet(true);
    this.userId = userId;
    setUserIdIsSet(true);
    this.memberId = memberId;
    setMemberIdIsSet(true);
    this.name = name;
    this.content = content;
    this.repeat = repeat;
    setRepeatIsSet(true);
    this.time_remind = time_remind;
    this.time_begin = time_begin;
    setTime_beginIsSet(true);
    this.isRemind = isRemind;
    setIsRemindIsSet(true);
    this.remindKey = remindKey;
    this.type = type;
    setTypeIsSet(true);
  }

  /**
   * Copies the presence bits first, then the values. This constructor does not chain to the
   * no-argument one, so a string that is null in other stays null here instead of becoming the
   * empty string.
   */
  public MedicineRemind(MedicineRemind other)
  {
    this.issetBitVector.clear();
    this.issetBitVector.or(other.issetBitVector);
    this.id = other.id;
    this.userId = other.userId;
    this.memberId = other.memberId;
    // Strings are immutable, so the two objects can share the same instance.
    if (other.isSetName()) {
      this.name = other.name;
    }
    if (other.isSetContent()) {
      this.content = other.content;
    }
    this.repeat = other.repeat;
    if (other.isSetTime_remind()) {
      this.time_remind = other.time_remind;
    }
    this.time_begin = other.time_begin;
    this.isRemind = other.isRemind;
    if (other.isSetRemindKey()) {
      this.remindKey = other.remindKey;
    }
    this.type = other.type;
  }

  /**
   * Produces an independent object through the copy constructor. Later setters on either object do
   * not affect the other, since every field is a primitive or an immutable string.
   */
  public MedicineRemind deepCopy() {
    return new MedicineRemind(this);
  }

  /**
   * Puts each field back to the value the no-argument constructor leaves it with, so strings
   * become empty rather than null.
   */
  public void clear() {
    setIdIsSet(false);
    this.id = 0;
    this.userId = 0;
    this.memberId = 0;
    this.name = "";
    this.content = "";
    this.repeat = 0;
    this.time_remind = "";
    this.time_begin = 0L;
    this.isRemind = true;
    this.remindKey = "";
    this.type = 0;
  }

  public int getId() {
    return this.id;
  }

  /**
   * Each primitive setter stores the value, raises its presence bit and returns this so calls can
   * be chained, e.g. new MedicineRemind().setId(5).setType(2).
   */
  public MedicineRemind setId(int id) {
    this.id = id;
    setIdIsSet(true);
    return this;
  }

  /**
   * Lowers only the presence bit. The stored value stays, so getId still returns it and the
   * standard scheme still writes it.
   */
  public void unsetId() {
    this.issetBitVector.clear(0);
  }

  public boolean isSetId()
  {
    return this.issetBitVector.get(0);
  }

  public void setIdIsSet(boolean value) {
    this.issetBitVector.set(0, value);
  }

  public int getUserId() {
    return this.userId;
  }

  public MedicineRemind setUserId(int userId) {
    this.userId = userId;
    setUserIdIsSet(true);
    return this;
  }

  public void unsetUserId() {
    this.issetBitVector.clear(1);
  }

  public boolean isSetUserId()
  {
    return this.issetBitVector.get(1);
  }

  public void setUserIdIsSet(boolean value) {
    this.issetBitVector.set(1, value);
  }

  public int getMemberId() {
    return this.memberId;
  }

  public MedicineRemind setMemberId(int memberId) {
    this.memberId = memberId;
    setMemberIdIsSet(true);
    return this;
  }

  public void unsetMemberId() {
    this.issetBitVector.clear(2);
  }

  public boolean isSetMemberId()
  {
    return this.issetBitVector.get(2);
  }

  public void setMemberIdIsSet(boolean value) {
    this.issetBitVector.set(2, value);
  }

  public String getName() {
    return this.name;
  }

  /**
   * String setters raise no bit, so passing null here has the same effect as unsetName.
   */
  public MedicineRemind setName(String name) {
    this.name = name;
    return this;
  }

  public void unsetName() {
    this.name = null;
  }

  public boolean isSetName()
  {
    return this.name != null;
  }

  /**
   * Only false has an effect, nulling the field. true cannot make a null string present, which is
   * why the schemes call this after assigning a value they have just read.
   */
  public void setNameIsSet(boolean value) {
    if (!value) this.name = null; 
  }
  public String getContent() {
    return this.content;
  }

  public MedicineRemind setContent(String content) {
    this.content = content;
    return this;
  }

  public void unsetContent() {
    this.content = null;
  }

  public boolean isSetContent()
  {
    return this.content != null;
  }

  public void setContentIsSet(boolean value) {
    if (!value) this.content = null;
  }
  public int getRepeat() {
    return this.repeat;
  }

  public MedicineRemind setRepeat(int repeat) {
    this.repeat = repeat;
    setRepeatIsSet(true);
    return this;
  }

  public void unsetRepeat() {
    this.issetBitVector.clear(3);
  }

  public boolean isSetRepeat()
  {
    return this.issetBitVector.get(3);
  }

  public void setRepeatIsSet(boolean value) {
    this.issetBitVector.set(3, value);
  }

  public String getTime_remind() {
    return this.time_remind;
  }

  public MedicineRemind setTime_remind(String time_remind) {
    this.time_remind = time_remind;
    return this;
  }

  public void unsetTime_remind() {
    this.time_remind = null;
  }

  public boolean isSetTime_remind()
  {
    return this.time_remind != null;
  }

  public void setTime_remindIsSet(boolean value) {
    if (!value) this.time_remind = null; 
  }

  public long getTime_begin() {
    return this.time_begin;
  }

  public MedicineRemind setTime_begin(long time_begin) {
    this.time_begin = time_begin;
    setTime_beginIsSet(true);
    return this;
  }

  public void unsetTime_begin() {
    this.issetBitVector.clear(4);
  }

  public boolean isSetTime_begin()
  {
    return this.issetBitVector.get(4);
  }

  public void setTime_beginIsSet(boolean value) {
    this.issetBitVector.set(4, value);
  }

  public boolean isIsRemind() {
    return this.isRemind;
  }

  public MedicineRemind setIsRemind(boolean isRemind) {
    this.isRemind = isRemind;
    setIsRemindIsSet(true);
    return this;
  }

  public void unsetIsRemind() {
    this.issetBitVector.clear(5);
  }

  public boolean isSetIsRemind()
  {
    return this.issetBitVector.get(5);
  }

  public void setIsRemindIsSet(boolean value) {
    this.issetBitVector.set(5, value);
  }

  public String getRemindKey() {
    return this.remindKey;
  }

  public MedicineRemind setRemindKey(String remindKey) {
    this.remindKey = remindKey;
    return this;
  }

  public void unsetRemindKey() {
    this.remindKey = null;
  }

  public boolean isSetRemindKey()
  {
    return this.remindKey != null;
  }

  public void setRemindKeyIsSet(boolean value) {
    if (!value) this.remindKey = null; 
  }

  public int getType() {
    return this.type;
  }

  public MedicineRemind setType(int type) {
    this.type = type;
    setTypeIsSet(true);
    return this;
  }

  public void unsetType() {
    this.issetBitVector.clear(6);
  }

  public boolean isSetType()
  {
    return this.issetBitVector.get(6);
  }

  public void setTypeIsSet(boolean value) {
    this.issetBitVector.set(6, value);
  }

  /**
   * Generic setter keyed by _Fields. A null value calls the matching unset method; otherwise the
   * value is cast to its boxed type and passed to the typed setter. A mismatched type, such as a
   * Long for ID, fails with ClassCastException at the cast.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case ID:
      if (value == null)
        unsetId();
      else
        setId((Integer)value);
      break;
    case USER_ID:
      if (value == null)
        unsetUserId();
      else
        setUserId((Integer)value);
      break;
    case MEMBER_ID:
      if (value == null)
        unsetMemberId();
      else
        setMemberId((Integer)value);
      break;
    case NAME:
      if (value == null)
        unsetName();
      else
        setName((String)value);
      break;
    case CONTENT:
        if (value == null)
          unsetContent();
        else
          setContent((String)value);
        break;
    case REPEAT:
        if (value == null)
          unsetRepeat();
        else
          setRepeat((Integer)value);
        break;
    case TIME_REMIND:
        if (value == null)
          unsetTime_remind();
        else
          setTime_remind((String)value);
        break;
    case TIME_BEGIN:
        if (value == null)
          unsetTime_begin();
        else
          setTime_begin((Long)value);
        break;
    case IS_REMIND:
        if (value == null)
          unsetIsRemind();
        else
          setIsRemind((Boolean)value);
        break;
    case REMIND_KEY:
        if (value == null)
          unsetRemindKey();
        else
          setRemindKey((String)value);
        break;
    case TYPE:
        if (value == null)
          unsetType();
        else
          setType((Integer)value);
        break;
    }
  }

  /**
   * Returns primitives boxed and strings as stored, possibly null. It does not check presence, so
   * an unset id still yields its current value.
   */
  public Object getFieldValue(_Fields field) {
	Object o;
    switch (field) {
    case ID:
      o = Integer.valueOf(getId());
      break;
    case USER_ID:
      o = Integer.valueOf(getUserId());
      break;
    case MEMBER_ID:
      o = Integer.valueOf(getMemberId());
      break;
    case NAME:
      o = getName();
      break;
    case CONTENT:
        o = getContent();
        break;
    case REPEAT:
        o = Integer.valueOf(getRepeat());
        break;
    case TIME_REMIND:
        o = getTime_remind();
        break;
    case TIME_BEGIN:
        o = Long.valueOf(getTime_begin());
        break;
    case IS_REMIND:
        o = Boolean.valueOf(isIsRemind());
        break;
    case REMIND_KEY:
        o = getRemindKey();
        break;
    case TYPE:
        o = Integer.valueOf(getType());
        break;
    default:
      throw new IllegalStateException();
    }

    return o;
  }

  /**
   * Dispatches to the per-field presence check. A null field throws IllegalArgumentException
   * before the switch, which would otherwise throw NullPointerException on a null enum.
   */
  public boolean isSet(_Fields field) {
    if (field == null)
      throw new IllegalArgumentException();
    boolean result;
    switch (field) {
    case ID:
      result = isSetId();
      break;
    case USER_ID:
      result = isSetUserId();
      break;
    case MEMBER_ID:
      result = isSetMemberId();
      break;
    case NAME:
      result = isSetName();
      break;
    case CONTENT:
        result = isSetContent();
        break;
    case REPEAT:
        result = isSetRepeat();
        break;
    case TIME_REMIND:
        result = isSetTime_remind();
        break;
    case TIME_BEGIN:
        result = isSetTime_begin();
        break;
    case IS_REMIND:
        result = isSetIsRemind();
        break;
    case REMIND_KEY:
        result = isSetRemindKey();
        break;
    case TYPE:
        result = isSetType();
        break;
    default:
      throw new IllegalStateException();
    }

    return result;
  }

  /**
   * Any argument that is not a MedicineRemind, null included, compares unequal; the rest go to the
   * typed overload.
   */
  public boolean equals(Object that) {
    if ((that == null) || (!(that instanceof MedicineRemind))) return false;
    return equals((MedicineRemind)that);
  }

  /**
   * Primitive fields have their presence markers fixed at 1 on both sides, so they are always
   * compared by value whatever their presence bits say. Strings use isSet: two nulls count as
   * equal, exactly one null as unequal, and otherwise String.equals decides.
   */
  public boolean equals(MedicineRemind that) {
    if (that == null) return false;

    int thisPresentId = 1;
    int thatPresentId = 1;
    if ((thisPresentId != 0) || (thatPresentId != 0)) {
      if ((thisPresentId == 0) || (thatPresentId == 0)) return false;
      if (this.id != that.id) return false; 
    }

    int thisPresentUserId = 1;
    int thatPresentUserId = 1;
    if ((thisPresentUserId != 0) || (thatPresentUserId != 0)) {
      if ((thisPresentUserId == 0) || (thatPresentUserId == 0)) return false;
      if (this.userId != that.userId) return false; 
    }

    int thisPresentMemberId = 1;
    int thatPresentMemberId = 1;
    if ((thisPresentMemberId != 0) || (thatPresentMemberId != 0)) {
      if ((thisPresentMemberId == 0) || (thatPresentMemberId == 0)) return false;
      if (this.memberId != that.memberId) return false; 
    }

    // Example: name "" here and null there give presence 1 and 0, so equals returns false even if
    // every other field matches.
    int thisPresentName = isSetName() ? 1 : 0;
    int thatPresentName = that.isSetName() ? 1 : 0;
    if ((thisPresentName != 0) || (thatPresentName != 0)) {
      if ((thisPresentName == 0) || (thatPresentName == 0)) return false;
      if (!this.name.equals(that.name)) return false;

    }
    
    int thisPresentContent = isSetContent() ? 1 : 0;
    int thatPresentContent = that.isSetContent() ? 1 : 0;
    if ((thisPresentContent != 0) || (thatPresentContent != 0)) {
        if ((thisPresentContent == 0) || (thatPresentContent == 0)) return false;
        if (!this.content.equals(that.content)) return false;
    }
    
    int thisPresentRepeat = 1;
    int thatPresentRepeat = 1;
    if ((thisPresentRepeat != 0) || (thatPresentRepeat != 0)) {
        if ((thisPresentRepeat == 0) || (thatPresentRepeat == 0)) return false;
        if (this.repeat != that.repeat) return false; 
    }
    int thisPresentTimeRemind = isSetTime_remind() ? 1 : 0;
    int thatPresentTimeRemind = that.isSetTime_remind() ? 1 : 0;
    if ((thisPresentTimeRemind != 0) || (thatPresentTimeRemind != 0)) {
        if ((thisPresentTimeRemind == 0) || (thatPresentTimeRemind == 0)) return false;
        if (!this.time_remind.equals(that.time_remind)) return false;
    }
    
    int thisPresentTimeBegin = 1;
    int thatPresentTimeBegin = 1;
    if ((thisPresentTimeBegin != 0) || (thatPresentTimeBegin != 0)) {
        if ((thisPresentTimeBegin == 0) || (thatPresentTimeBegin == 0)) return false;
        if (this.time_begin != that.time_begin) return false; 
    }
    
    int thisPresentIsRemind = 1;
    int thatPresentIsRemind = 1;
    if ((thisPresentIsRemind != 0) || (thatPresentIsRemind != 0)) {
        if ((thisPresentIsRemind == 0) || (thatPresentIsRemind == 0)) return false;
        if (this.isRemind != that.isRemind) return false; 
    }
    
    
    int thisPresentRemindKey = isSetRemindKey() ? 1 : 0;
    int thatPresentRemindKey = that.isSetRemindKey() ? 1 : 0;
    if ((thisPresentRemindKey != 0) || (thatPresentRemindKey != 0)) {
        if ((thisPresentRemindKey == 0) || (thatPresentRemindKey == 0)) return false;
        if (!this.remindKey.equals(that.remindKey)) return false;
    }
    
    int thisPresentType = 1;
    int thatPresentType = 1;
    if ((thisPresentType != 0) || (thatPresentType != 0)) {
        if ((thisPresentType == 0) || (thatPresentType == 0)) return false;
        if (this.type != that.type) return false; 
    }
    
    

    return true;
  }

  /**
   * Gives every instance the same value, which keeps the contract that equal objects have equal
   * hash codes.
   */
  public int hashCode() {
    return 0;
  }

  /**
   * Orders field by field in wire-id order. For each field an unset value sorts before a set one,
   * and the values are compared only when both are set. Unlike equals, this honours the primitive
   * presence bits.
   */
  public int compareTo(MedicineRemind other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }
    MedicineRemind typedOther = other;

    
    // Boolean ordering puts false before true: if this id is unset and other's is set,
    // FALSE.compareTo(TRUE) is negative and this object sorts first.
    int comparison = Boolean.valueOf(isSetId()).compareTo(Boolean.valueOf(typedOther.isSetId()));
    if (comparison != 0)
      return comparison;
    if (isSetId()) {
      comparison = TBaseHelper.compareTo(this.id, typedOther.id);
      if (comparison != 0)
        return comparison;
    }
    comparison = Boolean.valueOf(isSetUserId()).compareTo(Boolean.valueOf(typedOther.isSetUserId()));
    if (comparison != 0)
      return comparison;
    if (isSetUserId()) {
      comparison = TBaseHelper.compareTo(this.userId, typedOther.userId);
      if (comparison != 0)
        return comparison;
    }
    comparison = Boolean.valueOf(isSetMemberId()).compareTo(Boolean.valueOf(typedOther.isSetMemberId()));
    if (comparison != 0)
      return comparison;
    if (isSetMemberId()) {
      comparison = TBaseHelper.compareTo(this.memberId, typedOther.memberId);
      if (comparison != 0)
        return comparison;
    }
    comparison = Boolean.valueOf(isSetName()).compareTo(Boolean.valueOf(typedOther.isSetName()));
    if (comparison != 0)
      return comparison;
    if (isSetName()) {
      comparison = TBaseHelper.compareTo(this.name, typedOther.name);
      if (comparison != 0)
        return comparison;
    }
    comparison = Boolean.valueOf(isSetContent()).compareTo(Boolean.valueOf(typedOther.isSetContent()));
    if (comparison != 0)
      return comparison;
    if (isSetContent()) {
      comparison = TBaseHelper.compareTo(this.content, typedOther.content);
      if (comparison != 0)
        return comparison;
    }
    comparison = Boolean.valueOf(isSetRepeat()).compareTo(Boolean.valueOf(typedOther.isSetRepeat()));
    if (comparison != 0)
      return comparison;
    if (isSetRepeat()) {
      comparison = TBaseHelper.compareTo(this.repeat, typedOther.repeat);
      if (comparison != 0)
        return comparison;
    }
    comparison = Boolean.valueOf(isSetTime_remind()).compareTo(Boolean.valueOf(typedOther.isSetTime_remind()));
    if (comparison != 0)
      return comparison;
    if (isSetTime_remind()) {
      comparison = TBaseHelper.compareTo(this.time_remind, typedOther.time_remind);
      if (comparison != 0)
        return comparison;
    }
    comparison = Boolean.valueOf(isSetTime_begin()).compareTo(Boolean.valueOf(typedOther.isSetTime_begin()));
    if (comparison != 0)
      return comparison;
    if (isSetTime_begin()) {
      comparison = TBaseHelper.compareTo(this.time_begin, typedOther.time_begin);
      if (comparison != 0)
        return comparison;
    }
    comparison = Boolean.valueOf(isSetIsRemind()).compareTo(Boolean.valueOf(typedOther.isSetIsRemind()));
    if (comparison != 0)
      return comparison;
    if (isSetIsRemind()) {
      comparison = TBaseHelper.compareTo(this.isRemind, typedOther.isRemind);
      if (comparison != 0)
        return comparison;
    }
    comparison = Boolean.valueOf(isSetRemindKey()).compareTo(Boolean.valueOf(typedOther.isSetRemindKey()));
    if (comparison != 0)
      return comparison;
    if (isSetRemindKey()) {
      comparison = TBaseHelper.compareTo(this.remindKey, typedOther.remindKey);
      if (comparison != 0)
        return comparison;
    }
    comparison = Boolean.valueOf(isSetType()).compareTo(Boolean.valueOf(typedOther.isSetType()));
    if (comparison != 0)
      return comparison;
    if (isSetType()) {
      comparison = TBaseHelper.compareTo(this.type, typedOther.type);
      if (comparison != 0)
        return comparison;
    }
    return 0;
  }

  /**
   * Returns null for an unknown id, just as findByThriftId does.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  /**
   * Looks up the factory registered for the protocol's scheme class and hands the parsing to a
   * fresh scheme instance.
   */
  public void read(TProtocol iprot) throws TException {
    ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
  }

  /**
   * Writing follows the same lookup as read, so the encoding depends only on which scheme the
   * protocol reports.
   */
  public void write(TProtocol oprot) throws TException {
    ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
  }

  /**
   * Lists every field in wire-id order regardless of presence and prints null for a null string,
   * e.g. MedicineRemind(id:0, userId:0, … type:0).
   */
  public String toString() {
    StringBuilder sb = new StringBuilder("MedicineRemind(");
    boolean first = true;

    sb.append("id:");
    sb.append(this.id);
    first = false;
    // first is cleared after each field, so every later field is preceded by a comma and a space.
    if (!first) sb.append(", ");
    sb.append("userId:");
    sb.append(this.userId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("memberId:");
    sb.append(this.memberId);
    first = false;
    if (!first) sb.append(", ");
    sb.append("name:");
    if (this.name == null)
      sb.append("null");
    else {
      sb.append(this.name);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("content:");
    if (this.content == null)
      sb.append("null");
    else {
      sb.append(this.content);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("repeat:");
    sb.append(this.repeat);
    first = false;
    if (!first) sb.append(", ");
    sb.append("time_remind:");
    if (this.time_remind == null)
      sb.append("null");
    else {
      sb.append(this.time_remind);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("time_begin:");
    sb.append(this.time_begin);
    first = false;
    if (!first) sb.append(", ");
    sb.append("isRemind:");
    sb.append(this.isRemind);
    first = false;
    if (!first) sb.append(", ");
    sb.append("remindKey:");
    if (this.remindKey == null)
      sb.append("null");
    else {
      sb.append(this.remindKey);
    }
    first = false;
    if (!first) sb.append(", ");
    sb.append("type:");
    sb.append(this.type);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Checks nothing, so any combination of values passes, yet both standard scheme methods still
   * call it.
   */
  public void validate()
    throws TException
  {
  }

  /**
   * Java serialization writes the struct in Thrift compact encoding onto the object stream. Any
   * TException is wrapped in an IOException, as the writeObject signature requires.
   */
  private void writeObject(ObjectOutputStream out)
    throws IOException
  {
    try
    {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Reads back, in the same compact encoding, what writeObject wrote.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException
  {
    try {
      // Java deserialization does not run field initializers, so the presence bitset would be null
      // at this point. It is created before read raises bits, and BitSet grows past its initial
      // size as needed.
      this.issetBitVector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Runs after all the inline static initializers above it, so schemes already exists when the
   * factories are put into it.
   */
  static
  {
    STRUCT_DESC = new TStruct("MedicineRemind");
    NAME_FIELD_DESC = new TField("name", TType.STRING, (short)4);
    CONTENT_FIELD_DESC = new TField("content", TType.STRING, (short)5);
    REPEAT_FIELD_DESC = new TField("repeat", TType.I32, (short)6);
    TIME_REMIND_FIELD_DESC = new TField("time_remind", TType.STRING, (short)7);
    // Only these two scheme classes are registered, and read and write look them up by the
    // protocol's getScheme().
    schemes.put(StandardScheme.class, new MedicineRemindStandardSchemeFactory());
    schemes.put(TupleScheme.class, new MedicineRemindTupleSchemeFactory());

    // EnumMap keeps its entries in _Fields declaration order, which matches wire-id order.
    Map<_Fields, FieldMetaData> fieldMap = new EnumMap<>(_Fields.class);
    fieldMap.put(_Fields.ID, new FieldMetaData("id", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I32)));
    fieldMap.put(_Fields.USER_ID, new FieldMetaData("userId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I32)));
    fieldMap.put(_Fields.MEMBER_ID, new FieldMetaData("memberId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I32)));
    fieldMap.put(_Fields.NAME, new FieldMetaData("name", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    fieldMap.put(_Fields.CONTENT, new FieldMetaData("content", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    fieldMap.put(_Fields.REPEAT, new FieldMetaData("repeat", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I32)));
    fieldMap.put(_Fields.TIME_REMIND, new FieldMetaData("time_remind", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    fieldMap.put(_Fields.TIME_BEGIN, new FieldMetaData("time_begin", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
    fieldMap.put(_Fields.IS_REMIND, new FieldMetaData("isRemind", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.BOOL)));
    fieldMap.put(_Fields.REMIND_KEY, new FieldMetaData("remindKey", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
    fieldMap.put(_Fields.TYPE, new FieldMetaData("type", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I32)));
    
    // Published read-only and registered with FieldMetaData, so Thrift utilities can find the
    // field descriptions by class.
    metaDataMap = Collections.unmodifiableMap(fieldMap);
    FieldMetaData.addStructMetaDataMap(MedicineRemind.class, metaDataMap);
  }

  /**
   * Compact positional encoding: a presence mask comes first, then the present values in a fixed
   * order with no field headers, so reader and writer must agree on the bit order.
   */
  private static class MedicineRemindTupleScheme extends TupleScheme<MedicineRemind>
  {
    public void read(TProtocol prot, MedicineRemind struct)
    throws TException
  {
    TTupleProtocol iprot = (TTupleProtocol)prot;
    // Reads the 11-bit mask that write produced, where bit n stands for the field with wire id
    // n+1.
    BitSet incoming = iprot.readBitSet(11);
    if (incoming.get(0)) {
        struct.id = iprot.readI32();
      struct.setIdIsSet(true);
    }
    if (incoming.get(1)) {
        struct.userId = iprot.readI32();
      struct.setUserIdIsSet(true);
    }
    if (incoming.get(2)) {
        struct.memberId = iprot.readI32();
      struct.setMemberIdIsSet(true);
    }
    if (incoming.get(3)) {
      struct.name = iprot.readString();
      // Has no effect for strings, because only false changes anything; the non-null value just
      // read is what makes name present.
      struct.setNameIsSet(true);
    }
    if (incoming.get(4)) {
        struct.content = iprot.readString();
        struct.setContentIsSet(true);
    }
    if (incoming.get(5)) {
        struct.repeat = iprot.readI32();
        struct.setRepeatIsSet(true);
    }
    if (incoming.get(6)) {
        struct.time_remind = iprot.readString();
        struct.setTime_remindIsSet(true);
    }
    if (incoming.get(7)) {
        struct.time_begin = iprot.readI64();
        struct.setTime_beginIsSet(true);
    }
    if (incoming.get(8)) {
        struct.isRemind = iprot.readBool();
        struct.setIsRemindIsSet(true);
    }
    if (incoming.get(9)) {
        struct.remindKey = iprot.readString();
        struct.setRemindKeyIsSet(true);
    }
    if (incoming.get(10)) {
        struct.type = iprot.readI32();
        struct.setTypeIsSet(true);
    }
  }

  /**
   * Builds the mask from the isSet checks, writes it, then writes each present value in the order
   * read expects.
   */
  public void write(TProtocol prot, MedicineRemind struct)
    throws TException
  {
    TTupleProtocol oprot = (TTupleProtocol)prot;
    // Example: new MedicineRemind().setId(5) has id's bit raised and four non-null empty strings,
    // so bits 0, 3, 4, 6 and 9 are set. The output is the mask, the I32 value 5, then four empty
    // strings; the unset primitives are left out entirely.
    BitSet optionals = new BitSet();
    if (struct.isSetId()) optionals.set(0);
    if (struct.isSetUserId()) optionals.set(1);
    if (struct.isSetMemberId()) optionals.set(2);
    if (struct.isSetName()) optionals.set(3);
    if (struct.isSetContent()) optionals.set(4);
    if (struct.isSetRepeat()) optionals.set(5);
    if (struct.isSetTime_remind()) optionals.set(6);
    if (struct.isSetTime_begin()) optionals.set(7);
    if (struct.isSetIsRemind()) optionals.set(8);
    if (struct.isSetRemindKey()) optionals.set(9);
    if (struct.isSetType()) optionals.set(10);
    // The width of 11 must match readBitSet(11) in read, or the values after the mask would be
    // misaligned.
    oprot.writeBitSet(optionals, 11);
    if (struct.isSetId())
      oprot.writeI32(struct.id);
    if (struct.isSetUserId())
      oprot.writeI32(struct.userId);
    if (struct.isSetMemberId())
      oprot.writeI32(struct.memberId);
    if (struct.isSetName())
      oprot.writeString(struct.name);
    if (struct.isSetContent())
      oprot.writeString(struct.content);
    if (struct.isSetRepeat())
      oprot.writeI32(struct.repeat);
    if (struct.isSetTime_remind())
      oprot.writeString(struct.time_remind);
    if (struct.isSetTime_begin())
      oprot.writeI64(struct.time_begin);
    if (struct.isSetIsRemind())
      oprot.writeBool(struct.isRemind);
    if (struct.isSetRemindKey())
      oprot.writeString(struct.remindKey);
    if (struct.isSetType())
      oprot.writeI32(struct.type);
  }
}

  /**
   * Hands out a new tuple scheme on each call and is registered under TupleScheme.class.
   */
  private static class MedicineRemindTupleSchemeFactory implements SchemeFactory
  {
    public MedicineRemind.MedicineRemindTupleScheme getScheme()
    {
      return new MedicineRemind.MedicineRemindTupleScheme();
    }
  }


/**
 * Registered under StandardScheme.class; returns a new standard scheme on each call.
 */
private static class MedicineRemindStandardSchemeFactory
  implements SchemeFactory
{
  public MedicineRemind.MedicineRemindStandardScheme getScheme()
  {
    return new MedicineRemind.MedicineRemindStandardScheme();
  }
}

  /**
   * Encodes each field with a header that carries its id and type, so fields can arrive in any
   * order and unknown ones can be skipped.
   */
  private static class MedicineRemindStandardScheme extends StandardScheme<MedicineRemind>
  {
    public void read(TProtocol iprot, MedicineRemind struct)
    throws TException
  {
    iprot.readStructBegin();
    // Reads one field header per pass until the STOP marker. Fields absent from the input keep
    // whatever value the object already held, such as the no-argument constructor's defaults.
    while (true) {
      TField schemeField = iprot.readFieldBegin();
      // The STOP header marks the end of the struct rather than a field, so it is checked before
      // the switch on ids.
      if (schemeField.type == TType.STOP) break;
      switch (schemeField.id) {
      case 1:
        if (schemeField.type == TType.I32) {
            struct.id = iprot.readI32();
            struct.setIdIsSet(true);
        } else {
          // A known id with an unexpected wire type is skipped rather than rejected, which leaves
          // the field and its presence unchanged.
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      case 2:
        if (schemeField.type == TType.I32) {
            struct.userId = iprot.readI32();
            struct.setUserIdIsSet(true);
        } else {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      case 3:
        if (schemeField.type == TType.I32) {
            struct.memberId = iprot.readI32();
            struct.setMemberIdIsSet(true);
        } else {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      case 4:
        if (schemeField.type == TType.STRING) {
          struct.name = iprot.readString();
          struct.setNameIsSet(true);
        } else {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      case 5:
        if (schemeField.type == TType.STRING) {
            struct.content = iprot.readString();
            struct.setContentIsSet(true);
        } else {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      case 6:
        if (schemeField.type == TType.I32) {
            struct.repeat = iprot.readI32();
            struct.setRepeatIsSet(true);
        } else {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      case 7:
        if (schemeField.type == TType.STRING) {
            struct.time_remind = iprot.readString();
            struct.setTime_remindIsSet(true);
        } else {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      case 8:
        if (schemeField.type == TType.I64) {
            struct.time_begin = iprot.readI64();
            struct.setTime_beginIsSet(true);
        } else {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      case 9:
        if (schemeField.type == TType.BOOL) {
            struct.isRemind = iprot.readBool();
            struct.setIsRemindIsSet(true);
        } else {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      case 10:
        if (schemeField.type == TType.STRING) {
            struct.remindKey = iprot.readString();
            struct.setRemindKeyIsSet(true);
        } else {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      case 11:
        if (schemeField.type == TType.I32) {
            struct.type = iprot.readI32();
            struct.setTypeIsSet(true);
        } else {
          TProtocolUtil.skip(iprot, schemeField.type);
        }
        break;
      // Ids outside 1 to 11 are skipped, so input carrying extra fields still parses.
      default:
        TProtocolUtil.skip(iprot, schemeField.type);
      }

      // Called after every handled or skipped field, so the protocol is positioned at the next
      // header.
      iprot.readFieldEnd();
    }

    iprot.readStructEnd();

    // Runs after readStructEnd, so any check would see the fully read struct.
    struct.validate();
  }

  public void write(TProtocol oprot, MedicineRemind struct)
    throws TException
  {
    struct.validate();

    oprot.writeStructBegin(MedicineRemind.STRUCT_DESC);
    // The seven primitive fields are written on every call whatever their presence bits, so an
    // unset id goes out as its current value.
    oprot.writeFieldBegin(MedicineRemind.ID_FIELD_DESC);
    oprot.writeI32(struct.id);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(MedicineRemind.USER_ID_FIELD_DESC);
    oprot.writeI32(struct.userId);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(MedicineRemind.MEMBER_ID_FIELD_DESC);
    oprot.writeI32(struct.memberId);
    oprot.writeFieldEnd();
    // Strings are written only when non-null, which is how this encoding leaves a field out.
    if (struct.name != null) {
      oprot.writeFieldBegin(MedicineRemind.NAME_FIELD_DESC);
      oprot.writeString(struct.name);
      oprot.writeFieldEnd();
    }
    if (struct.content != null) {
        oprot.writeFieldBegin(MedicineRemind.CONTENT_FIELD_DESC);
        oprot.writeString(struct.content);
        oprot.writeFieldEnd();
    }
    oprot.writeFieldBegin(MedicineRemind.REPEAT_FIELD_DESC);
    oprot.writeI32(struct.repeat);
    oprot.writeFieldEnd();
    if (struct.time_remind != null) {
        oprot.writeFieldBegin(MedicineRemind.TIME_REMIND_FIELD_DESC);
        oprot.writeString(struct.time_remind);
        oprot.writeFieldEnd();
    }
    oprot.writeFieldBegin(MedicineRemind.TIME_BEGIN_FIELD_DESC);
    oprot.writeI64(struct.time_begin);
    oprot.writeFieldEnd();
    oprot.writeFieldBegin(MedicineRemind.IS_REMIND_FIELD_DESC);
    oprot.writeBool(struct.isRemind);
    oprot.writeFieldEnd();
    if (struct.remindKey != null) {
        oprot.writeFieldBegin(MedicineRemind.REMIND_KEY_FIELD_DESC);
        oprot.writeString(struct.remindKey);
        oprot.writeFieldEnd();
    }
    oprot.writeFieldBegin(MedicineRemind.TYPE_FIELD_DESC);
    oprot.writeI32(struct.type);
    oprot.writeFieldEnd();
    // The stop marker is what ends the read loop on the receiving side.
    oprot.writeFieldStop();
    oprot.writeStructEnd();
  }
}

/**
 * Wire field 10. It is declared after the nested classes but is an ordinary instance field, and it
 * is null when unset like the other strings.
 */
public String remindKey;
}
