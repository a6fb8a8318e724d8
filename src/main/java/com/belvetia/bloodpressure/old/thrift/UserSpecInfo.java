/*
 * Holds eleven byte-valued fields and tracks, for each one, whether it has been assigned, using
 * bits in one shared BitSet. Every typed setter, the all-values constructor and both decoders set
 * a field's bit, while the unset methods clear it. Generic code reaches the same fields through
 * the _Fields enum and its numeric ids 1 to 11. read and write pick an encoder from the schemes
 * map by the protocol's scheme class: a field-tagged one, or a compact one that writes a presence
 * bitmap followed by only the assigned values. Java serialization goes through the same write and
 * read paths using the compact protocol.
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

public class UserSpecInfo implements TBase<UserSpecInfo, UserSpecInfo._Fields>, Serializable, Cloneable   {
  /**
   * Struct name passed to writeStructBegin by the field-tagged writer.
   */
  private static final TStruct STRUCT_DESC = new TStruct("UserSpecInfo");

  /**
   * Each descriptor pairs a field name with wire type BYTE and an id; these ids must stay equal to
   * the _Fields ids and to the case labels in the field-tagged reader, or written data will be
   * read into the wrong field or skipped.
   */
  private static final TField SMOKE_FIELD_DESC = new TField("smoke", TType.BYTE, (short)1);
  private static final TField DRINK_FIELD_DESC = new TField("drink", TType.BYTE, (short)2);
  private static final TField FOOD_FIELD_DESC = new TField("food", TType.BYTE, (short)3);
  private static final TField SLEEP_FIELD_DESC = new TField("sleep", TType.BYTE, (short)4);
  private static final TField SPORTS_FIELD_DESC = new TField("sports", TType.BYTE, (short)5);
  private static final TField MOOD_FIELD_DESC = new TField("mood", TType.BYTE, (short)6);
  private static final TField FAT_FIELD_DESC = new TField("fat", TType.BYTE, (short)7);
  private static final TField GAO_XUEZHI_FIELD_DESC = new TField("gao_xuezhi", TType.BYTE, (short)8);
  private static final TField GAO_XUETANG_FIELD_DESC = new TField("gao_xuetang", TType.BYTE, (short)9);
  private static final TField GAO_DANGUCHUN_FIELD_DESC = new TField("gao_danguchun", TType.BYTE, (short)10);
  private static final TField TANGNIAOBING_FIELD_DESC = new TField("tangniaobing", TType.BYTE, (short)11);

  /**
   * Scheme class to factory lookup used by read and write; only the field-tagged and tuple schemes
   * are registered, so those two methods work only with protocols reporting one of these classes.
   */
  private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
  static {
    schemes.put(StandardScheme.class, new UserSpecInfoStandardSchemeFactory());
    schemes.put(TupleScheme.class, new UserSpecInfoTupleSchemeFactory());
  }

  /**
   * The fields are public, but assigning them directly does not touch the isset bits; only the
   * setters, constructors and decoders keep value and bit in step.
   */
  public byte smoke;
  public byte drink;
  public byte food;
  public byte sleep;
  public byte sports;
  public byte mood;
  public byte fat;
  public byte gao_xuezhi;
  public byte gao_xuetang;
  public byte gao_danguchun;
  public byte tangniaobing;

  /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
  public enum _Fields implements TFieldIdEnum {
    /**
     * Constants are declared in id order 1 to 11; the same order is used by compareTo, toString
     * and both encoders.
     */
    SMOKE((short)1, "smoke"),
    DRINK((short)2, "drink"),
    FOOD((short)3, "food"),
    SLEEP((short)4, "sleep"),
    SPORTS((short)5, "sports"),
    MOOD((short)6, "mood"),
    FAT((short)7, "fat"),
    GAO_XUEZHI((short)8, "gao_xuezhi"),
    GAO_XUETANG((short)9, "gao_xuetang"),
    GAO_DANGUCHUN((short)10, "gao_danguchun"),
    TANGNIAOBING((short)11, "tangniaobing");

    /**
     * Name to constant index, filled once from getFieldName in the static block below, so
     * findByName("mood") gives MOOD.
     */
    private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

    static {
      for (_Fields field : EnumSet.allOf(_Fields.class)) {
        byName.put(field.getFieldName(), field);
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, or null if its not found.
     */
    public static _Fields findByThriftId(int fieldId) {
      // Ids outside 1 to 11, such as 0 or 12, fall to default and give null, which fieldForId
      // passes on to its caller.
      switch(fieldId) {
        case 1: // SMOKE
          return SMOKE;
        case 2: // DRINK
          return DRINK;
        case 3: // FOOD
          return FOOD;
        case 4: // SLEEP
          return SLEEP;
        case 5: // SPORTS
          return SPORTS;
        case 6: // MOOD
          return MOOD;
        case 7: // FAT
          return FAT;
        case 8: // GAO_XUEZHI
          return GAO_XUEZHI;
        case 9: // GAO_XUETANG
          return GAO_XUETANG;
        case 10: // GAO_DANGUCHUN
          return GAO_DANGUCHUN;
        case 11: // TANGNIAOBING
          return TANGNIAOBING;
        default:
          return null;
      }
    }

    /**
     * Find the _Fields constant that matches fieldId, throwing an exception
     * if it is not found.
     */
    public static _Fields findByThriftIdOrThrow(int fieldId) {
      // Same lookup as findByThriftId, but an unknown id such as 12 raises
      // IllegalArgumentException with the message "Field 12 doesn't exist!".
      _Fields fields = findByThriftId(fieldId);
      if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
      return fields;
    }

    /**
     * Find the _Fields constant that matches name, or null if its not found.
     */
    public static _Fields findByName(String name) {
      // Exact, case-sensitive match on the field name; an unknown name, or null, gives null
      // because HashMap.get returns null for a missing key.
      return byName.get(name);
    }

    /**
     * Wire id and field name, fixed per constant and returned unchanged by the two getters below.
     */
    private final short _thriftId;
    private final String _fieldName;

    _Fields(short thriftId, String fieldName) {
      _thriftId = thriftId;
      _fieldName = fieldName;
    }

    public short getThriftFieldId() {
      return _thriftId;
    }

    public String getFieldName() {
      return _fieldName;
    }
  }

  // isset id assignments
  private static final int __SMOKE_ISSET_ID = 0;
  /**
   * Bit positions run 0 to 10, one below each field's wire id; the tuple encoder uses the same
   * positions in its own bitmap.
   */
  private static final int __DRINK_ISSET_ID = 1;
  private static final int __FOOD_ISSET_ID = 2;
  private static final int __SLEEP_ISSET_ID = 3;
  private static final int __SPORTS_ISSET_ID = 4;
  private static final int __MOOD_ISSET_ID = 5;
  private static final int __FAT_ISSET_ID = 6;
  private static final int __GAO_XUEZHI_ISSET_ID = 7;
  private static final int __GAO_XUETANG_ISSET_ID = 8;
  private static final int __GAO_DANGUCHUN_ISSET_ID = 9;
  private static final int __TANGNIAOBING_ISSET_ID = 10;
  /**
   * One bit per field, set when the field holds an assigned value; it starts empty, so a new
   * instance reports every field as unset.
   */
  private BitSet __isset_bit_vector = new BitSet(11);

  public static final Map<_Fields, FieldMetaData> metaDataMap;
  static {
    // Metadata for every field: requirement DEFAULT and value type BYTE, keyed by _Fields in an
    // EnumMap, so iteration follows the constant order.
    Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
    tmpMap.put(_Fields.SMOKE, new FieldMetaData("smoke", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BYTE)));
    tmpMap.put(_Fields.DRINK, new FieldMetaData("drink", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BYTE)));
    tmpMap.put(_Fields.FOOD, new FieldMetaData("food", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BYTE)));
    tmpMap.put(_Fields.SLEEP, new FieldMetaData("sleep", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BYTE)));
    tmpMap.put(_Fields.SPORTS, new FieldMetaData("sports", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BYTE)));
    tmpMap.put(_Fields.MOOD, new FieldMetaData("mood", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BYTE)));
    tmpMap.put(_Fields.FAT, new FieldMetaData("fat", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BYTE)));
    tmpMap.put(_Fields.GAO_XUEZHI, new FieldMetaData("gao_xuezhi", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BYTE)));
    tmpMap.put(_Fields.GAO_XUETANG, new FieldMetaData("gao_xuetang", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BYTE)));
    tmpMap.put(_Fields.GAO_DANGUCHUN, new FieldMetaData("gao_danguchun", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BYTE)));
    tmpMap.put(_Fields.TANGNIAOBING, new FieldMetaData("tangniaobing", TFieldRequirementType.DEFAULT, 
        new FieldValueMetaData(TType.BYTE)));
    // Made read-only before publishing and then registered with FieldMetaData under this class, so
    // callers can look up the field layout by class.
    metaDataMap = Collections.unmodifiableMap(tmpMap);
    FieldMetaData.addStructMetaDataMap(UserSpecInfo.class, metaDataMap);
  }

  /**
   * All values start at zero and no isset bit is set, so isSetSmoke and the other checks return
   * false until a setter or decoder runs.
   */
  public UserSpecInfo() {
	  smoke=0;     
	  drink=0;    
	  food=0;    
	  sleep=0;    
	  sports=0;   
	  mood=0;     
	  fat=0;     
	  gao_xuezhi=0;
	      
	  gao_xuetang=0;
	      
	  gao_danguchun=0;
	        
	  tangniaobing=0;
  }

  public UserSpecInfo(
    byte smoke,
    byte drink,
    byte food,
    byte sleep,
    byte sports,
    byte mood,
    byte fat,
    byte gao_xuezhi,
    byte gao_xuetang,
    byte gao_danguchun,
    byte tangniaobing)
  {
    // this() runs first, so the BitSet initializer has already created an empty set before each
    // value is stored and its bit is turned on; after this constructor all eleven fields report as
    // set.
    this();
    this.smoke = smoke;
    setSmokeIsSet(true);
    this.drink = drink;
    setDrinkIsSet(true);
    this.food = food;
    setFoodIsSet(true);
    this.sleep = sleep;
    setSleepIsSet(true);
    this.sports = sports;
    setSportsIsSet(true);
    this.mood = mood;
    setMoodIsSet(true);
    this.fat = fat;
    setFatIsSet(true);
    this.gao_xuezhi = gao_xuezhi;
    setGao_xuezhiIsSet(true);
    this.gao_xuetang = gao_xuetang;
    setGao_xuetangIsSet(true);
    this.gao_danguchun = gao_danguchun;
    setGao_danguchunIsSet(true);
    this.tangniaobing = tangniaobing;
    setTangniaobingIsSet(true);
  }

  /**
   * Performs a deep copy on <i>other</i>.
   */
  public UserSpecInfo(UserSpecInfo other) {
    // Clearing and then OR-ing with the other instance's bits leaves exactly the source's isset
    // state, for example bits 0 and 5 if only smoke and mood were set there.
    __isset_bit_vector.clear();
    __isset_bit_vector.or(other.__isset_bit_vector);
    // All fields are primitive bytes, so copying them by value makes the copy fully independent of
    // the source.
    this.smoke = other.smoke;
    this.drink = other.drink;
    this.food = other.food;
    this.sleep = other.sleep;
    this.sports = other.sports;
    this.mood = other.mood;
    this.fat = other.fat;
    this.gao_xuezhi = other.gao_xuezhi;
    this.gao_xuetang = other.gao_xuetang;
    this.gao_danguchun = other.gao_danguchun;
    this.tangniaobing = other.tangniaobing;
  }

  /**
   * Returns an independent instance through the copy constructor, with the same values and isset
   * bits.
   */
  public UserSpecInfo deepCopy() {
    return new UserSpecInfo(this);
  }

  @Override
  public void clear() {
	  smoke=0;
	  drink=0;    
	  food=0;    
	  sleep=0;    
	  sports=0;   
	  mood=0;     
	  fat=0;     
	  gao_xuezhi=0;
	      
	  gao_xuetang=0;
	      
	  gao_danguchun=0;
	        
	  tangniaobing=0;
  }

  /**
   * Returns the stored value whether or not the field is set; a never-assigned field reads as 0.
   */
  public byte getSmoke() {
    return this.smoke;
  }

  /**
   * Stores the value, marks it set and returns this, so calls chain as in new
   * UserSpecInfo().setSmoke((byte)1).setDrink((byte)2).
   */
  public UserSpecInfo setSmoke(byte smoke) {
    this.smoke = smoke;
    setSmokeIsSet(true);
    return this;
  }

  /**
   * Only the bit is cleared; the stored value stays, so getSmoke still returns the old number
   * afterwards.
   */
  public void unsetSmoke() {
    __isset_bit_vector.clear(__SMOKE_ISSET_ID);
  }

  /** Returns true if field smoke is set (has been assigned a value) and false otherwise */
  public boolean isSetSmoke() {
    return __isset_bit_vector.get(__SMOKE_ISSET_ID);
  }

  /**
   * Called by the setters, the all-values constructor and both decoders after they store a value.
   */
  public void setSmokeIsSet(boolean value) {
    __isset_bit_vector.set(__SMOKE_ISSET_ID, value);
  }

  /**
   * The drink accessors repeat the smoke pattern, using bit 1; every later field follows the same
   * layout with its own bit.
   */
  public byte getDrink() {
    return this.drink;
  }

  public UserSpecInfo setDrink(byte drink) {
    this.drink = drink;
    setDrinkIsSet(true);
    return this;
  }

  public void unsetDrink() {
    __isset_bit_vector.clear(__DRINK_ISSET_ID);
  }

  /** Returns true if field drink is set (has been assigned a value) and false otherwise */
  public boolean isSetDrink() {
    return __isset_bit_vector.get(__DRINK_ISSET_ID);
  }

  public void setDrinkIsSet(boolean value) {
    __isset_bit_vector.set(__DRINK_ISSET_ID, value);
  }

  public byte getFood() {
    return this.food;
  }

  public UserSpecInfo setFood(byte food) {
    this.food = food;
    setFoodIsSet(true);
    return this;
  }

  public void unsetFood() {
    __isset_bit_vector.clear(__FOOD_ISSET_ID);
  }

  /** Returns true if field food is set (has been assigned a value) and false otherwise */
  public boolean isSetFood() {
    return __isset_bit_vector.get(__FOOD_ISSET_ID);
  }

  public void setFoodIsSet(boolean value) {
    __isset_bit_vector.set(__FOOD_ISSET_ID, value);
  }

  public byte getSleep() {
    return this.sleep;
  }

  public UserSpecInfo setSleep(byte sleep) {
    this.sleep = sleep;
    setSleepIsSet(true);
    return this;
  }

  public void unsetSleep() {
    __isset_bit_vector.clear(__SLEEP_ISSET_ID);
  }

  /** Returns true if field sleep is set (has been assigned a value) and false otherwise */
  public boolean isSetSleep() {
    return __isset_bit_vector.get(__SLEEP_ISSET_ID);
  }

  public void setSleepIsSet(boolean value) {
    __isset_bit_vector.set(__SLEEP_ISSET_ID, value);
  }

  public byte getSports() {
    return this.sports;
  }

  public UserSpecInfo setSports(byte sports) {
    this.sports = sports;
    setSportsIsSet(true);
    return this;
  }

  public void unsetSports() {
    __isset_bit_vector.clear(__SPORTS_ISSET_ID);
  }

  /** Returns true if field sports is set (has been assigned a value) and false otherwise */
  public boolean isSetSports() {
    return __isset_bit_vector.get(__SPORTS_ISSET_ID);
  }

  public void setSportsIsSet(boolean value) {
    __isset_bit_vector.set(__SPORTS_ISSET_ID, value);
  }

  public byte getMood() {
    return this.mood;
  }

  public UserSpecInfo setMood(byte mood) {
    this.mood = mood;
    setMoodIsSet(true);
    return this;
  }

  public void unsetMood() {
    __isset_bit_vector.clear(__MOOD_ISSET_ID);
  }

  /** Returns true if field mood is set (has been assigned a value) and false otherwise */
  public boolean isSetMood() {
    return __isset_bit_vector.get(__MOOD_ISSET_ID);
  }

  public void setMoodIsSet(boolean value) {
    __isset_bit_vector.set(__MOOD_ISSET_ID, value);
  }

  public byte getFat() {
    return this.fat;
  }

  public UserSpecInfo setFat(byte fat) {
    this.fat = fat;
    setFatIsSet(true);
    return this;
  }

  public void unsetFat() {
    __isset_bit_vector.clear(__FAT_ISSET_ID);
  }

  /** Returns true if field fat is set (has been assigned a value) and false otherwise */
  public boolean isSetFat() {
    return __isset_bit_vector.get(__FAT_ISSET_ID);
  }

  public void setFatIsSet(boolean value) {
    __isset_bit_vector.set(__FAT_ISSET_ID, value);
  }

  public byte getGao_xuezhi() {
    return this.gao_xuezhi;
  }

  public UserSpecInfo setGao_xuezhi(byte gao_xuezhi) {
    this.gao_xuezhi = gao_xuezhi;
    setGao_xuezhiIsSet(true);
    return this;
  }

  public void unsetGao_xuezhi() {
    __isset_bit_vector.clear(__GAO_XUEZHI_ISSET_ID);
  }

  /** Returns true if field gao_xuezhi is set (has been assigned a value) and false otherwise */
  public boolean isSetGao_xuezhi() {
    return __isset_bit_vector.get(__GAO_XUEZHI_ISSET_ID);
  }

  public void setGao_xuezhiIsSet(boolean value) {
    __isset_bit_vector.set(__GAO_XUEZHI_ISSET_ID, value);
  }

  public byte getGao_xuetang() {
    return this.gao_xuetang;
  }

  public UserSpecInfo setGao_xuetang(byte gao_xuetang) {
    this.gao_xuetang = gao_xuetang;
    setGao_xuetangIsSet(true);
    return this;
  }

  public void unsetGao_xuetang() {
    __isset_bit_vector.clear(__GAO_XUETANG_ISSET_ID);
  }

  /** Returns true if field gao_xuetang is set (has been assigned a value) and false otherwise */
  public boolean isSetGao_xuetang() {
    return __isset_bit_vector.get(__GAO_XUETANG_ISSET_ID);
  }

  public void setGao_xuetangIsSet(boolean value) {
    __isset_bit_vector.set(__GAO_XUETANG_ISSET_ID, value);
  }

  public byte getGao_danguchun() {
    return this.gao_danguchun;
  }

  public UserSpecInfo setGao_danguchun(byte gao_danguchun) {
    this.gao_danguchun = gao_danguchun;
    setGao_danguchunIsSet(true);
    return this;
  }

  public void unsetGao_danguchun() {
    __isset_bit_vector.clear(__GAO_DANGUCHUN_ISSET_ID);
  }

  /** Returns true if field gao_danguchun is set (has been assigned a value) and false otherwise */
  public boolean isSetGao_danguchun() {
    return __isset_bit_vector.get(__GAO_DANGUCHUN_ISSET_ID);
  }

  public void setGao_danguchunIsSet(boolean value) {
    __isset_bit_vector.set(__GAO_DANGUCHUN_ISSET_ID, value);
  }

  public byte getTangniaobing() {
    return this.tangniaobing;
  }

  public UserSpecInfo setTangniaobing(byte tangniaobing) {
    this.tangniaobing = tangniaobing;
    setTangniaobingIsSet(true);
    return this;
  }

  public void unsetTangniaobing() {
    __isset_bit_vector.clear(__TANGNIAOBING_ISSET_ID);
  }

  /** Returns true if field tangniaobing is set (has been assigned a value) and false otherwise */
  public boolean isSetTangniaobing() {
    return __isset_bit_vector.get(__TANGNIAOBING_ISSET_ID);
  }

  public void setTangniaobingIsSet(boolean value) {
    __isset_bit_vector.set(__TANGNIAOBING_ISSET_ID, value);
  }

  /**
   * Generic setter: null unsets the field and leaves its value untouched; any other value is cast
   * to Byte and unboxed, so passing a different type such as an Integer throws ClassCastException.
   */
  public void setFieldValue(_Fields field, Object value) {
    switch (field) {
    case SMOKE:
      if (value == null) {
        unsetSmoke();
      } else {
        setSmoke((Byte)value);
      }
      break;

    case DRINK:
      if (value == null) {
        unsetDrink();
      } else {
        setDrink((Byte)value);
      }
      break;

    case FOOD:
      if (value == null) {
        unsetFood();
      } else {
        setFood((Byte)value);
      }
      break;

    case SLEEP:
      if (value == null) {
        unsetSleep();
      } else {
        setSleep((Byte)value);
      }
      break;

    case SPORTS:
      if (value == null) {
        unsetSports();
      } else {
        setSports((Byte)value);
      }
      break;

    case MOOD:
      if (value == null) {
        unsetMood();
      } else {
        setMood((Byte)value);
      }
      break;

    case FAT:
      if (value == null) {
        unsetFat();
      } else {
        setFat((Byte)value);
      }
      break;

    case GAO_XUEZHI:
      if (value == null) {
        unsetGao_xuezhi();
      } else {
        setGao_xuezhi((Byte)value);
      }
      break;

    case GAO_XUETANG:
      if (value == null) {
        unsetGao_xuetang();
      } else {
        setGao_xuetang((Byte)value);
      }
      break;

    case GAO_DANGUCHUN:
      if (value == null) {
        unsetGao_danguchun();
      } else {
        setGao_danguchun((Byte)value);
      }
      break;

    case TANGNIAOBING:
      if (value == null) {
        unsetTangniaobing();
      } else {
        setTangniaobing((Byte)value);
      }
      break;

    }
  }

  /**
   * Boxes the current value with Byte.valueOf; an unset field still yields its stored value, 0 if
   * it was never assigned.
   */
  public Object getFieldValue(_Fields field) {
    switch (field) {
    case SMOKE:
      return Byte.valueOf(getSmoke());

    case DRINK:
      return Byte.valueOf(getDrink());

    case FOOD:
      return Byte.valueOf(getFood());

    case SLEEP:
      return Byte.valueOf(getSleep());

    case SPORTS:
      return Byte.valueOf(getSports());

    case MOOD:
      return Byte.valueOf(getMood());

    case FAT:
      return Byte.valueOf(getFat());

    case GAO_XUEZHI:
      return Byte.valueOf(getGao_xuezhi());

    case GAO_XUETANG:
      return Byte.valueOf(getGao_xuetang());

    case GAO_DANGUCHUN:
      return Byte.valueOf(getGao_danguchun());

    case TANGNIAOBING:
      return Byte.valueOf(getTangniaobing());

    }
    throw new IllegalStateException();
  }

  /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
  public boolean isSet(_Fields field) {
    // A null field is rejected here with IllegalArgumentException before the switch is reached.
    if (field == null) {
      throw new IllegalArgumentException();
    }

    switch (field) {
    case SMOKE:
      return isSetSmoke();
    case DRINK:
      return isSetDrink();
    case FOOD:
      return isSetFood();
    case SLEEP:
      return isSetSleep();
    case SPORTS:
      return isSetSports();
    case MOOD:
      return isSetMood();
    case FAT:
      return isSetFat();
    case GAO_XUEZHI:
      return isSetGao_xuezhi();
    case GAO_XUETANG:
      return isSetGao_xuetang();
    case GAO_DANGUCHUN:
      return isSetGao_danguchun();
    case TANGNIAOBING:
      return isSetTangniaobing();
    }
    throw new IllegalStateException();
  }

  @Override
  public boolean equals(Object that) {
    // Only null and non-UserSpecInfo arguments are handled here; everything else goes to the typed
    // overload.
    if (that == null)
      return false;
    if (that instanceof UserSpecInfo)
      return this.equals((UserSpecInfo)that);
    return false;
  }

  /**
   * Both presence flags are constant true, so each block reduces to comparing the two byte values;
   * equality depends only on the eleven values, and the isset bits are not consulted.
   */
  public boolean equals(UserSpecInfo that) {
    if (that == null)
      return false;

    boolean this_present_smoke = true;
    boolean that_present_smoke = true;
    if (this_present_smoke || that_present_smoke) {
      if (!(this_present_smoke && that_present_smoke))
        return false;
      if (this.smoke != that.smoke)
        return false;
    }

    boolean this_present_drink = true;
    boolean that_present_drink = true;
    if (this_present_drink || that_present_drink) {
      if (!(this_present_drink && that_present_drink))
        return false;
      if (this.drink != that.drink)
        return false;
    }

    boolean this_present_food = true;
    boolean that_present_food = true;
    if (this_present_food || that_present_food) {
      if (!(this_present_food && that_present_food))
        return false;
      if (this.food != that.food)
        return false;
    }

    boolean this_present_sleep = true;
    boolean that_present_sleep = true;
    if (this_present_sleep || that_present_sleep) {
      if (!(this_present_sleep && that_present_sleep))
        return false;
      if (this.sleep != that.sleep)
        return false;
    }

    boolean this_present_sports = true;
    boolean that_present_sports = true;
    if (this_present_sports || that_present_sports) {
      if (!(this_present_sports && that_present_sports))
        return false;
      if (this.sports != that.sports)
        return false;
    }

    boolean this_present_mood = true;
    boolean that_present_mood = true;
    if (this_present_mood || that_present_mood) {
      if (!(this_present_mood && that_present_mood))
        return false;
      if (this.mood != that.mood)
        return false;
    }

    boolean this_present_fat = true;
    boolean that_present_fat = true;
    if (this_present_fat || that_present_fat) {
      if (!(this_present_fat && that_present_fat))
        return false;
      if (this.fat != that.fat)
        return false;
    }

    boolean this_present_gao_xuezhi = true;
    boolean that_present_gao_xuezhi = true;
    if (this_present_gao_xuezhi || that_present_gao_xuezhi) {
      if (!(this_present_gao_xuezhi && that_present_gao_xuezhi))
        return false;
      if (this.gao_xuezhi != that.gao_xuezhi)
        return false;
    }

    boolean this_present_gao_xuetang = true;
    boolean that_present_gao_xuetang = true;
    if (this_present_gao_xuetang || that_present_gao_xuetang) {
      if (!(this_present_gao_xuetang && that_present_gao_xuetang))
        return false;
      if (this.gao_xuetang != that.gao_xuetang)
        return false;
    }

    boolean this_present_gao_danguchun = true;
    boolean that_present_gao_danguchun = true;
    if (this_present_gao_danguchun || that_present_gao_danguchun) {
      if (!(this_present_gao_danguchun && that_present_gao_danguchun))
        return false;
      if (this.gao_danguchun != that.gao_danguchun)
        return false;
    }

    boolean this_present_tangniaobing = true;
    boolean that_present_tangniaobing = true;
    if (this_present_tangniaobing || that_present_tangniaobing) {
      if (!(this_present_tangniaobing && that_present_tangniaobing))
        return false;
      if (this.tangniaobing != that.tangniaobing)
        return false;
    }

    return true;
  }

  @Override
  public int hashCode() {
    return 0;
  }

  /**
   * Orders first by class name, then field by field in id order, returning the first nonzero
   * result; a null argument throws NullPointerException at other.getClass().
   */
  public int compareTo(UserSpecInfo other) {
    if (!getClass().equals(other.getClass())) {
      return getClass().getName().compareTo(other.getClass().getName());
    }

    int lastComparison = 0;
    UserSpecInfo typedOther = (UserSpecInfo)other;

    // An unset field sorts before a set one, because false compares below true: if this smoke is
    // unset and the other's is set, the result is negative.
    lastComparison = Boolean.valueOf(isSetSmoke()).compareTo(typedOther.isSetSmoke());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSmoke()) {
      // Values are compared only when both sides are set; Java bytes are signed, so (byte)200,
      // stored as -56, sorts before 1.
      lastComparison = TBaseHelper.compareTo(this.smoke, typedOther.smoke);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetDrink()).compareTo(typedOther.isSetDrink());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetDrink()) {
      lastComparison = TBaseHelper.compareTo(this.drink, typedOther.drink);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFood()).compareTo(typedOther.isSetFood());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFood()) {
      lastComparison = TBaseHelper.compareTo(this.food, typedOther.food);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSleep()).compareTo(typedOther.isSetSleep());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSleep()) {
      lastComparison = TBaseHelper.compareTo(this.sleep, typedOther.sleep);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetSports()).compareTo(typedOther.isSetSports());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetSports()) {
      lastComparison = TBaseHelper.compareTo(this.sports, typedOther.sports);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetMood()).compareTo(typedOther.isSetMood());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetMood()) {
      lastComparison = TBaseHelper.compareTo(this.mood, typedOther.mood);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetFat()).compareTo(typedOther.isSetFat());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetFat()) {
      lastComparison = TBaseHelper.compareTo(this.fat, typedOther.fat);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGao_xuezhi()).compareTo(typedOther.isSetGao_xuezhi());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGao_xuezhi()) {
      lastComparison = TBaseHelper.compareTo(this.gao_xuezhi, typedOther.gao_xuezhi);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGao_xuetang()).compareTo(typedOther.isSetGao_xuetang());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGao_xuetang()) {
      lastComparison = TBaseHelper.compareTo(this.gao_xuetang, typedOther.gao_xuetang);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetGao_danguchun()).compareTo(typedOther.isSetGao_danguchun());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetGao_danguchun()) {
      lastComparison = TBaseHelper.compareTo(this.gao_danguchun, typedOther.gao_danguchun);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    lastComparison = Boolean.valueOf(isSetTangniaobing()).compareTo(typedOther.isSetTangniaobing());
    if (lastComparison != 0) {
      return lastComparison;
    }
    if (isSetTangniaobing()) {
      lastComparison = TBaseHelper.compareTo(this.tangniaobing, typedOther.tangniaobing);
      if (lastComparison != 0) {
        return lastComparison;
      }
    }
    return 0;
  }

  /**
   * Delegates to findByThriftId, so ids outside 1 to 11 give null.
   */
  public _Fields fieldForId(int fieldId) {
    return _Fields.findByThriftId(fieldId);
  }

  public void read(TProtocol iprot) throws TException {
    // A fresh scheme object comes from the factory on each call and decodes from the protocol
    // straight into this instance.
    schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
  }

  public void write(TProtocol oprot) throws TException {
    // Encodes this instance with the scheme matching the protocol, the same lookup read uses.
    schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
  }

  @Override
  public String toString() {
    // Lists all eleven values in id order as decimal numbers, such as "UserSpecInfo(smoke:1,
    // drink:0, ..., tangniaobing:0)"; isset state does not appear in the text.
    StringBuilder sb = new StringBuilder("UserSpecInfo(");
    boolean first = true;

    sb.append("smoke:");
    sb.append(this.smoke);
    first = false;
    // After the first entry first is false, so a comma separator goes in front of every later
    // entry.
    if (!first) sb.append(", ");
    sb.append("drink:");
    sb.append(this.drink);
    first = false;
    if (!first) sb.append(", ");
    sb.append("food:");
    sb.append(this.food);
    first = false;
    if (!first) sb.append(", ");
    sb.append("sleep:");
    sb.append(this.sleep);
    first = false;
    if (!first) sb.append(", ");
    sb.append("sports:");
    sb.append(this.sports);
    first = false;
    if (!first) sb.append(", ");
    sb.append("mood:");
    sb.append(this.mood);
    first = false;
    if (!first) sb.append(", ");
    sb.append("fat:");
    sb.append(this.fat);
    first = false;
    if (!first) sb.append(", ");
    sb.append("gao_xuezhi:");
    sb.append(this.gao_xuezhi);
    first = false;
    if (!first) sb.append(", ");
    sb.append("gao_xuetang:");
    sb.append(this.gao_xuetang);
    first = false;
    if (!first) sb.append(", ");
    sb.append("gao_danguchun:");
    sb.append(this.gao_danguchun);
    first = false;
    if (!first) sb.append(", ");
    sb.append("tangniaobing:");
    sb.append(this.tangniaobing);
    first = false;
    sb.append(")");
    return sb.toString();
  }

  /**
   * Has no required fields to check, so it never throws; both field-tagged paths still call it.
   */
  public void validate() throws TException {
  }

  /**
   * Java serialization hook: the object's bytes are the compact-protocol encoding, and a
   * TException is wrapped in IOException so it can pass through the stream API.
   */
  private void writeObject(ObjectOutputStream out) throws IOException {
    try {
      write(new TCompactProtocol(new TIOStreamTransport(out)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Counterpart of writeObject, reading the compact-protocol encoding back into this instance.
   */
  private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
    try {
      // it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
      __isset_bit_vector = new BitSet(1);
      read(new TCompactProtocol(new TIOStreamTransport(in)));
    } catch (TException te) {
      throw new IOException(te);
    }
  }

  /**
   * Returns a new field-tagged scheme on every call, so no decoding state is shared between calls.
   */
  private static class UserSpecInfoStandardSchemeFactory implements SchemeFactory {
    public UserSpecInfoStandardScheme getScheme() {
      return new UserSpecInfoStandardScheme();
    }
  }

  private static class UserSpecInfoStandardScheme extends StandardScheme<UserSpecInfo> {

    /**
     * Reads tagged fields until a STOP marker; an id from 1 to 11 with type BYTE stores the value
     * and sets its bit.
     */
    public void read(TProtocol iprot, UserSpecInfo struct) throws TException {
      TField schemeField;
      iprot.readStructBegin();
      while (true)
      {
        schemeField = iprot.readFieldBegin();
        // STOP ends the struct; without this check the loop would keep reading past it.
        if (schemeField.type == TType.STOP) { 
          break;
        }
        switch (schemeField.id) {
          case 1: // SMOKE
            if (schemeField.type == TType.BYTE) {
              struct.smoke = iprot.readByte();
              struct.setSmokeIsSet(true);
            } else { 
              // A known id arriving with a type other than BYTE is skipped whole, so the stream
              // stays aligned and the field keeps its prior value and bit.
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 2: // DRINK
            if (schemeField.type == TType.BYTE) {
              struct.drink = iprot.readByte();
              struct.setDrinkIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 3: // FOOD
            if (schemeField.type == TType.BYTE) {
              struct.food = iprot.readByte();
              struct.setFoodIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 4: // SLEEP
            if (schemeField.type == TType.BYTE) {
              struct.sleep = iprot.readByte();
              struct.setSleepIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 5: // SPORTS
            if (schemeField.type == TType.BYTE) {
              struct.sports = iprot.readByte();
              struct.setSportsIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 6: // MOOD
            if (schemeField.type == TType.BYTE) {
              struct.mood = iprot.readByte();
              struct.setMoodIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 7: // FAT
            if (schemeField.type == TType.BYTE) {
              struct.fat = iprot.readByte();
              struct.setFatIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 8: // GAO_XUEZHI
            if (schemeField.type == TType.BYTE) {
              struct.gao_xuezhi = iprot.readByte();
              struct.setGao_xuezhiIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 9: // GAO_XUETANG
            if (schemeField.type == TType.BYTE) {
              struct.gao_xuetang = iprot.readByte();
              struct.setGao_xuetangIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 10: // GAO_DANGUCHUN
            if (schemeField.type == TType.BYTE) {
              struct.gao_danguchun = iprot.readByte();
              struct.setGao_danguchunIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          case 11: // TANGNIAOBING
            if (schemeField.type == TType.BYTE) {
              struct.tangniaobing = iprot.readByte();
              struct.setTangniaobingIsSet(true);
            } else { 
              TProtocolUtil.skip(iprot, schemeField.type);
            }
            break;
          default:
            // Unknown ids, such as 12, are skipped by their declared type, so data carrying extra
            // fields can still be read.
            TProtocolUtil.skip(iprot, schemeField.type);
        }
        // Fields missing from the input keep whatever value and bit the instance already had,
        // since nothing resets them before the loop.
        iprot.readFieldEnd();
      }
      iprot.readStructEnd();
      struct.validate();
    }

    public void write(TProtocol oprot, UserSpecInfo struct) throws TException {
      // Writes all eleven fields in id order regardless of isset bits, then the stop marker;
      // reading this back with the field-tagged reader therefore marks every field set.
      struct.validate();

      oprot.writeStructBegin(STRUCT_DESC);
      oprot.writeFieldBegin(SMOKE_FIELD_DESC);
      oprot.writeByte(struct.smoke);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(DRINK_FIELD_DESC);
      oprot.writeByte(struct.drink);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(FOOD_FIELD_DESC);
      oprot.writeByte(struct.food);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SLEEP_FIELD_DESC);
      oprot.writeByte(struct.sleep);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(SPORTS_FIELD_DESC);
      oprot.writeByte(struct.sports);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(MOOD_FIELD_DESC);
      oprot.writeByte(struct.mood);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(FAT_FIELD_DESC);
      oprot.writeByte(struct.fat);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(GAO_XUEZHI_FIELD_DESC);
      oprot.writeByte(struct.gao_xuezhi);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(GAO_XUETANG_FIELD_DESC);
      oprot.writeByte(struct.gao_xuetang);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(GAO_DANGUCHUN_FIELD_DESC);
      oprot.writeByte(struct.gao_danguchun);
      oprot.writeFieldEnd();
      oprot.writeFieldBegin(TANGNIAOBING_FIELD_DESC);
      oprot.writeByte(struct.tangniaobing);
      oprot.writeFieldEnd();
      oprot.writeFieldStop();
      oprot.writeStructEnd();
    }

  }

  /**
   * Returns a new tuple scheme on every call.
   */
  private static class UserSpecInfoTupleSchemeFactory implements SchemeFactory {
    public UserSpecInfoTupleScheme getScheme() {
      return new UserSpecInfoTupleScheme();
    }
  }

  private static class UserSpecInfoTupleScheme extends TupleScheme<UserSpecInfo> {

    @Override
    public void write(TProtocol prot, UserSpecInfo struct) throws TException {
      // The cast succeeds only for a TTupleProtocol; this method is reached through the schemes
      // map when the protocol reports TupleScheme.
      TTupleProtocol oprot = (TTupleProtocol) prot;
      // Bit i stands for field id i+1; for example, with only smoke and mood set the bitmap holds
      // bits 0 and 5.
      BitSet optionals = new BitSet();
      if (struct.isSetSmoke()) {
        optionals.set(0);
      }
      if (struct.isSetDrink()) {
        optionals.set(1);
      }
      if (struct.isSetFood()) {
        optionals.set(2);
      }
      if (struct.isSetSleep()) {
        optionals.set(3);
      }
      if (struct.isSetSports()) {
        optionals.set(4);
      }
      if (struct.isSetMood()) {
        optionals.set(5);
      }
      if (struct.isSetFat()) {
        optionals.set(6);
      }
      if (struct.isSetGao_xuezhi()) {
        optionals.set(7);
      }
      if (struct.isSetGao_xuetang()) {
        optionals.set(8);
      }
      if (struct.isSetGao_danguchun()) {
        optionals.set(9);
      }
      if (struct.isSetTangniaobing()) {
        optionals.set(10);
      }
      // The bitmap is written with a fixed width of 11, and the values follow in the same order;
      // in the example above, the smoke byte and then the mood byte.
      oprot.writeBitSet(optionals, 11);
      if (struct.isSetSmoke()) {
        oprot.writeByte(struct.smoke);
      }
      if (struct.isSetDrink()) {
        oprot.writeByte(struct.drink);
      }
      if (struct.isSetFood()) {
        oprot.writeByte(struct.food);
      }
      if (struct.isSetSleep()) {
        oprot.writeByte(struct.sleep);
      }
      if (struct.isSetSports()) {
        oprot.writeByte(struct.sports);
      }
      if (struct.isSetMood()) {
        oprot.writeByte(struct.mood);
      }
      if (struct.isSetFat()) {
        oprot.writeByte(struct.fat);
      }
      if (struct.isSetGao_xuezhi()) {
        oprot.writeByte(struct.gao_xuezhi);
      }
      if (struct.isSetGao_xuetang()) {
        oprot.writeByte(struct.gao_xuetang);
      }
      if (struct.isSetGao_danguchun()) {
        oprot.writeByte(struct.gao_danguchun);
      }
      if (struct.isSetTangniaobing()) {
        oprot.writeByte(struct.tangniaobing);
      }
    }

    @Override
    public void read(TProtocol prot, UserSpecInfo struct) throws TException {
      TTupleProtocol iprot = (TTupleProtocol) prot;
      // Must read the same width of 11 and walk the fields in the same order as the writer; any
      // mismatch would shift every following byte into the wrong field.
      BitSet incoming = iprot.readBitSet(11);
      // Each set bit consumes exactly one byte: with only bit 5 present, a single byte is read
      // into mood and only its bit is set.
      if (incoming.get(0)) {
        struct.smoke = iprot.readByte();
        struct.setSmokeIsSet(true);
      }
      if (incoming.get(1)) {
        struct.drink = iprot.readByte();
        struct.setDrinkIsSet(true);
      }
      if (incoming.get(2)) {
        struct.food = iprot.readByte();
        struct.setFoodIsSet(true);
      }
      if (incoming.get(3)) {
        struct.sleep = iprot.readByte();
        struct.setSleepIsSet(true);
      }
      if (incoming.get(4)) {
        struct.sports = iprot.readByte();
        struct.setSportsIsSet(true);
      }
      if (incoming.get(5)) {
        struct.mood = iprot.readByte();
        struct.setMoodIsSet(true);
      }
      if (incoming.get(6)) {
        struct.fat = iprot.readByte();
        struct.setFatIsSet(true);
      }
      if (incoming.get(7)) {
        struct.gao_xuezhi = iprot.readByte();
        struct.setGao_xuezhiIsSet(true);
      }
      if (incoming.get(8)) {
        struct.gao_xuetang = iprot.readByte();
        struct.setGao_xuetangIsSet(true);
      }
      if (incoming.get(9)) {
        struct.gao_danguchun = iprot.readByte();
        struct.setGao_danguchunIsSet(true);
      }
      if (incoming.get(10)) {
        struct.tangniaobing = iprot.readByte();
        struct.setTangniaobingIsSet(true);
      }
    }
  }

}
