/*
 * Defines a twelve-field Thrift struct and moves it to and from Thrift protocols and Java
 * serialization. String fields count as set whenever they are non-null, while the five numeric
 * fields keep their set state in a shared BitSet, and every isSet, equals, compareTo and scheme
 * method reads presence through those two mechanisms. read and write pick a scheme from the
 * protocol's scheme class: the standard scheme writes tagged fields ended by a stop marker, and
 * the tuple scheme writes a 12-bit presence mask followed by the present values in id order. The
 * nested _Fields enum maps wire ids and names to fields and drives the generic setFieldValue,
 * getFieldValue and isSet. Java serialization is routed through the compact protocol by
 * writeObject and readObject.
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

/**
 * Implements TBase, so generic Thrift code can read, write, copy and compare it through _Fields.
 * Serializable is satisfied by the private writeObject and readObject below, which replace default
 * field-by-field serialization with a Thrift encoding.
 */
@SuppressWarnings({"unchecked","serial", "rawtypes"})
public class BloodPressInfo
        implements TBase<BloodPressInfo, BloodPressInfo._Fields>,
        Serializable, Cloneable {
    // The struct name passed to writeStructBegin by the standard scheme.
    private static final TStruct STRUCT_DESC = new TStruct("BloodPressInfo");
    // Each descriptor pairs a wire name, a wire type and a field id. The id must match
    // findByThriftId and the case labels in the standard scheme's read, and the type must match
    // the type check there; otherwise a value written here is skipped on read.
    private static final TField TIME_FIELD_DESC=new TField("time", TType.STRING, (short)1);

    private static final TField HIGH_PRESS_FIELD_DESC=new TField("high_press", TType.STRING, (short)2);

    private static final TField LOW_PRESS_FIELD_DESC=new TField("low_press", TType.STRING, (short)3);

    private static final TField HEART_RATE_FIELD_DESC=new TField("heart_rate", TType.STRING, (short)4);

    private static final TField MOOD_FIELD_DESC = new TField("mood", TType.STRING, (short)5);

    private static final TField REMARK_FIELD_DESC = new TField("remark", TType.STRING, (short)6);

    // Declared BYTE, so it is written with writeByte and read back only when the incoming field
    // also has type BYTE.
    private static final TField LEVEL_FIELD_DESC = new TField("level", TType.BYTE, (short)7);

    private static final TField MEMBER_ID_FIELD_DESC = new TField("memberId", TType.I32, (short)8);

    private static final TField ID_FIELD_DESC = new TField("id", TType.I32, (short)9);

    // The only 64-bit field; it is written with writeI64 and read only when the incoming type is
    // I64.
    private static final TField TIME_N_FIELD_DESC = new TField("time_n", TType.I64, (short)10);

    private static final TField DEVICE_NO_FIELD_DESC = new TField("device_no", TType.STRING, (short)11);

    private static final TField USER_ID_FIELD_DESC = new TField("user_id", TType.I32, (short)12);

    // Filled in the static block with one factory for StandardScheme and one for TupleScheme; read
    // and write look up the factory by the class a protocol reports from getScheme.
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();

    // Read-only map from each _Fields constant to its name, requirement and wire type, built in
    // the static block and also registered with FieldMetaData for lookup by class.
    public static final Map<_Fields, FieldMetaData> metaDataMap;

    // Bit positions in __isset_bit_vector for the numeric fields. The accessors below use the
    // literals 0 to 4, which equal these constants, so a renumbering here must be repeated there.
    private static final int __LEVEL_ISSET_ID = 0;
    private static final int __MEMBERID_ISSET_ID = 1;
    private static final int __ID_ISSET_ID = 2;
    private static final int __TIME_N_ISSET_ID = 3;
    private static final int __USER_ID_ISSET_ID = 4;
    // Tracks whether each numeric field has been assigned, since a primitive has no null to mark
    // absence. String fields do not use this vector.
    private BitSet __isset_bit_vector = new BitSet(5);
    // The fields are public; writing a numeric field directly leaves its isset bit untouched, so
    // the tuple scheme and compareTo still treat it as absent, while the standard scheme writes it
    // regardless.
    public String time;
    public String high_press;
    public String low_press;
    public String heart_rate;
    public String mood;
    public String remark;
    public byte level;
    public int memberId;
    public int id;
    public long time_n;
    public String device_no;
    public int user_id;

    // Maps each field to its wire id and wire name; fieldForId and the generic accessors use it to
    // address fields without reflection.
    public enum _Fields
             implements TFieldIdEnum
    {

        TIME((short)1, "time"),
        HIGH_PRESS((short)2, "high_press"),
        LOW_PRESS((short)3, "low_press"),
        HEART_RATE((short)4, "heart_rate"),
        MOOD((short)5, "mood"),
        REMARK((short)6, "remark"),
        LEVEL((short)7, "level"),
        MEMBER_ID((short)8, "memberId"),
        ID((short)9, "id"),
        TIME_N((short)10, "time_n"),
        DEVICE_NO((short)11, "device_no"),
        USER_ID((short)12, "user_id");

        /**
         * Filled by the enum's static block once all constants exist, keyed by the wire name
         * rather than the constant name.
         */
        private static final Map<String, _Fields> byName = new HashMap<>();
        private final short _thriftId;
        private final String _fieldName;

        /**
         * Resolves a wire id to its constant, for example 10 gives TIME_N; any id outside 1 to 12,
         * including 0 or a negative value, gives null instead of throwing.
         */
        public static _Fields findByThriftId(int fieldId) {
            _Fields fields;
            switch (fieldId) {
                case 1:
                    fields = TIME;
                    break;
                case 2:
                    fields = HIGH_PRESS;
                    break;
                case 3:
                    fields = LOW_PRESS;
                    break;
                case 4:
                    fields = HEART_RATE;
                    break;
                case 5:
                    fields = MOOD;
                    break;
                case 6:
                    fields = REMARK;
                    break;
                case 7:
                    fields = LEVEL;
                    break;
                case 8:
                    fields = MEMBER_ID;
                    break;
                case 9:
                    fields = ID;
                    break;
                case 10:
                    fields = TIME_N;
                    break;
                case 11:
                    fields = DEVICE_NO;
                    break;
                case 12:
                    fields = USER_ID;
                    break;
                default:
                    fields = null;
            }
            return fields;
        }

        /**
         * Same lookup, but an unknown id such as 13 throws IllegalArgumentException with the id in
         * the message.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId)
        {
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) {
                throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            }
            return fields;
        }

        /**
         * Looks up by wire name, which is case-sensitive: "memberId" gives MEMBER_ID while
         * "member_id" or "MEMBER_ID" gives null, and a null name also gives null.
         */
        public static _Fields findByName(String name)
        {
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
         * Runs after every constant has been constructed, so each getFieldName call sees its final
         * name; the byName map is complete before any findByName call can reach it.
         */
        static
        {
            for (_Fields field : EnumSet.allOf(_Fields.class)) {
                byName.put(field.getFieldName(), field);
            }
        }
    }

    // Every string field starts non-null, so isSet reports true for all six strings on a fresh
    // object, while the numeric bits start clear even though their values are zero. The standard
    // scheme still writes those zero numbers, but the tuple scheme leaves them out.
    public BloodPressInfo()
    {
        this.time = "";

        this.high_press = "";

        this.low_press = "";

        this.heart_rate = "";

        this.mood = "";

        this.remark = "";

        this.level = 0;

        this.memberId = 0;

        this.id = 0;

        this.time_n = 0L;

        this.device_no = "";

        this.user_id = 0;
    }

    // Chains to the no-arg constructor first so the bit vector exists, then assigns all twelve
    // values. Each numeric field is marked set explicitly; a string passed as null simply leaves
    // that field unset.
    public BloodPressInfo(String time, String high_press, String low_press, String heart_rate, String mood, String remark, byte level, int memberId, int id, long time_n, String device_no, int user_id)
    {
        this();
        this.time = time;
        this.high_press = high_press;
        this.low_press = low_press;
        this.heart_rate = heart_rate;
        this.mood = mood;
        this.remark = remark;
        this.level = level;
        setLevelIsSet(true);
        this.memberId = memberId;
        setMemberIdIsSet(true);
        this.id = id;
        setIdIsSet(true);
        this.time_n = time_n;
        setTime_nIsSet(true);
        this.device_no = device_no;
        this.user_id = user_id;
        setUser_idIsSet(true);
    }

    // Clearing and then or-ing reproduces the other object's isset bits exactly. Strings are
    // copied only when non-null; since String is immutable, sharing the reference is enough for a
    // deep copy. Primitive values are copied whatever their bits say.
    public BloodPressInfo(BloodPressInfo other) {
        this.__isset_bit_vector.clear();
        this.__isset_bit_vector.or(other.__isset_bit_vector);
        if (other.isSetTime()) {
            this.time = other.time;
        }
        if (other.isSetHigh_press()) {
            this.high_press = other.high_press;
        }
        if (other.isSetLow_press()) {
            this.low_press = other.low_press;
        }
        if (other.isSetHeart_rate()) {
            this.heart_rate = other.heart_rate;
        }
        if (other.isSetMood()) {
            this.mood = other.mood;
        }
        if (other.isSetRemark()) {
            this.remark = other.remark;
        }
        this.level = other.level;
        this.memberId = other.memberId;
        this.id = other.id;
        this.time_n = other.time_n;
        if (other.isSetDevice_no()) {
            this.device_no = other.device_no;
        }
        this.user_id = other.user_id;
    }

    // Delegates to the copy constructor, so the result carries the same values and the same isset
    // bits as this object.
    public BloodPressInfo deepCopy() {
        return new BloodPressInfo(this);
    }

    // Restores each value to what the no-arg constructor assigns.
    public void clear() {
        this.time = "";

        this.high_press = "";

        this.low_press = "";

        this.heart_rate = "";

        this.mood = "";

        this.remark = "";

        this.level = 0;

        this.memberId = 0;

        this.id = 0;

        this.time_n = 0L;

        this.device_no = "";

        this.user_id = 0;
    }

    public String getTime()
    {
        return this.time;
    }

    // Returns this so calls can be chained. Passing null makes the field unset, since presence for
    // strings is nothing but non-null.
    public BloodPressInfo setTime(String time)
    {
        this.time = time;
        return this;
    }

    // Setting to null is the only way a string field becomes absent; standard writes then omit it
    // and the tuple mask leaves its bit clear.
    public void unsetTime() {
        this.time = null;
    }

    public boolean isSetTime()
    {
        return this.time != null;
    }

    // A true argument does nothing, because a string field can only become set by assigning a
    // value; false clears the value to null.
    public void setTimeIsSet(boolean value)
    {
        if (!value)
            this.time = null;
    }

    public String getHigh_press()
    {
        return this.high_press;
    }

    // Same null-means-unset rule as setTime applies to this and the other string setters below.
    public BloodPressInfo setHigh_press(String high_press)
    {
        this.high_press = high_press;
        return this;
    }

    public void unsetHigh_press() {
        this.high_press = null;
    }

    public boolean isSetHigh_press()
    {
        return this.high_press != null;
    }

    // As with setTimeIsSet, only false has an effect.
    public void setHigh_pressIsSet(boolean value)
    {
        if (!value)
            this.high_press = null;
    }

    public String getLow_press()
    {
        return this.low_press;
    }

    public BloodPressInfo setLow_press(String low_press)
    {
        this.low_press = low_press;
        return this;
    }

    public void unsetLow_press() {
        this.low_press = null;
    }

    public boolean isSetLow_press()
    {
        return this.low_press != null;
    }

    public void setLow_pressIsSet(boolean value)
    {
        if (!value)
            this.low_press = null;
    }

    public String getHeart_rate()
    {
        return this.heart_rate;
    }

    public BloodPressInfo setHeart_rate(String heart_rate)
    {
        this.heart_rate = heart_rate;
        return this;
    }

    public void unsetHeart_rate() {
        this.heart_rate = null;
    }

    public boolean isSetHeart_rate()
    {
        return this.heart_rate != null;
    }

    public void setHeart_rateIsSet(boolean value)
    {
        if (!value)
            this.heart_rate = null;
    }

    public String getMood()
    {
        return this.mood;
    }

    public BloodPressInfo setMood(String mood)
    {
        this.mood = mood;
        return this;
    }

    public void unsetMood() {
        this.mood = null;
    }

    public boolean isSetMood()
    {
        return this.mood != null;
    }

    public void setMoodIsSet(boolean value)
    {
        if (!value)
            this.mood = null;
    }

    public String getRemark()
    {
        return this.remark;
    }

    public BloodPressInfo setRemark(String remark)
    {
        this.remark = remark;
        return this;
    }

    public void unsetRemark() {
        this.remark = null;
    }

    public boolean isSetRemark()
    {
        return this.remark != null;
    }

    public void setRemarkIsSet(boolean value)
    {
        if (!value)
            this.remark = null;
    }

    public byte getLevel()
    {
        return this.level;
    }

    // Stores the value and marks bit 0, so isSetLevel turns true even when the value stored is
    // zero.
    public BloodPressInfo setLevel(byte level)
    {
        this.level = level;
        setLevelIsSet(true);
        return this;
    }

    // Clears only the presence bit; the stored byte keeps its old value, and the standard scheme
    // would still write it.
    public void unsetLevel() {
        this.__isset_bit_vector.clear(0);
    }

    // Reads bit 0 of the shared vector; the value itself is never consulted, so a level of zero
    // can be set or unset.
    public boolean isSetLevel()
    {
        return this.__isset_bit_vector.get(0);
    }

    // Used by the readers after assigning a decoded value; true and false both write through to
    // bit 0.
    public void setLevelIsSet(boolean value)
    {
        this.__isset_bit_vector.set(0, value);
    }

    public int getMemberId()
    {
        return this.memberId;
    }

    // Marks bit 1; member id, id, time_n and user_id follow the same pattern with bits 1 to 4.
    public BloodPressInfo setMemberId(int memberId)
    {
        this.memberId = memberId;
        setMemberIdIsSet(true);
        return this;
    }

    // Leaves memberId unchanged; only bit 1 is cleared.
    public void unsetMemberId() {
        this.__isset_bit_vector.clear(1);
    }

    public boolean isSetMemberId()
    {
        return this.__isset_bit_vector.get(1);
    }

    public void setMemberIdIsSet(boolean value)
    {
        this.__isset_bit_vector.set(1, value);
    }

    public int getId()
    {
        return this.id;
    }

    public BloodPressInfo setId(int id)
    {
        this.id = id;
        setIdIsSet(true);
        return this;
    }

    public void unsetId() {
        this.__isset_bit_vector.clear(2);
    }

    public boolean isSetId()
    {
        return this.__isset_bit_vector.get(2);
    }

    public void setIdIsSet(boolean value)
    {
        this.__isset_bit_vector.set(2, value);
    }

    public long getTime_n()
    {
        return this.time_n;
    }

    // Bit 3 belongs to time_n, matching __TIME_N_ISSET_ID.
    public BloodPressInfo setTime_n(long time_n)
    {
        this.time_n = time_n;
        setTime_nIsSet(true);
        return this;
    }

    public void unsetTime_n() {
        this.__isset_bit_vector.clear(3);
    }

    public boolean isSetTime_n()
    {
        return this.__isset_bit_vector.get(3);
    }

    public void setTime_nIsSet(boolean value)
    {
        this.__isset_bit_vector.set(3, value);
    }

    public String getDevice_no()
    {
        return this.device_no;
    }

    // A null here unsets the field, like the other string setters.
    public BloodPressInfo setDevice_no(String device_no)
    {
        this.device_no = device_no;
        return this;
    }

    public void unsetDevice_no() {
        this.device_no = null;
    }

    public boolean isSetDevice_no()
    {
        return this.device_no != null;
    }

    public void setDevice_noIsSet(boolean value)
    {
        if (!value)
            this.device_no = null;
    }

    public int getUser_id()
    {
        return this.user_id;
    }

    // Bit 4 belongs to user_id, the last of the five tracked bits.
    public BloodPressInfo setUser_id(int user_id)
    {
        this.user_id = user_id;
        setUser_idIsSet(true);
        return this;
    }

    public void unsetUser_id() {
        this.__isset_bit_vector.clear(4);
    }

    public boolean isSetUser_id()
    {
        return this.__isset_bit_vector.get(4);
    }

    public void setUser_idIsSet(boolean value)
    {
        this.__isset_bit_vector.set(4, value);
    }

    // Generic setter used through the TBase interface. A null value routes to the matching unset
    // method; otherwise the value is cast to the field's boxed type, so a wrong type throws
    // ClassCastException. A null field throws NullPointerException from the switch.
    public void setFieldValue(_Fields field, Object value)
    {
        switch (field) {
            case TIME:
                if (value == null)
                    unsetTime();
                else {
                    setTime( (String)value);
                }
                break;
            case HIGH_PRESS:
                if (value == null)
                    unsetHigh_press();
                else {
                    setHigh_press( (String)value);
                }
                break;
            case LOW_PRESS:
                if (value == null)
                    unsetLow_press();
                else {
                    setLow_press( (String)value);
                }
                break;
            case HEART_RATE:
                if (value == null)
                    unsetHeart_rate();
                else {
                    setHeart_rate( (String)value);
                }
                break;
            case MOOD:
                if (value == null)
                    unsetMood();
                else {
                    setMood( (String)value);
                }
                break;
            case REMARK:
                if (value == null)
                    unsetRemark();
                else {
                    setRemark( (String)value);
                }
                break;
            case LEVEL:
                // The value must be a Byte: passing Integer 5 throws ClassCastException, while
                // Byte 5 unboxes and marks the field set.
                if (value == null)
                    unsetLevel();
                else
                    setLevel((Byte)value);
                break;
            case MEMBER_ID:
                if (value == null)
                    unsetMemberId();
                else
                    setMemberId((Integer)value);
                break;
            case ID:
                if (value == null)
                    unsetId();
                else
                    setId((Integer)value);
                break;
            // time_n requires a Long; an Integer argument fails the cast even though its value
            // would fit.
            case TIME_N:
                if (value == null)
                    unsetTime_n();
                else
                    setTime_n((Long)value);
                break;
            case DEVICE_NO:
                if (value == null)
                    unsetDevice_no();
                else {
                    setDevice_no( (String)value);
                }
                break;
            case USER_ID:
                if (value == null)
                    unsetUser_id();
                else
                    setUser_id((Integer)value);
                break;
        }
    }

    // Generic getter; numeric fields are boxed, and they are returned whether or not their isset
    // bit is on, so a value of zero does not mean absent.
    public Object getFieldValue(_Fields field)
    {
        Object fieldValue;
        switch (field) {
            case TIME:
                fieldValue = getTime();
                break;
            case HIGH_PRESS:
                fieldValue = getHigh_press();
                break;
            case LOW_PRESS:
                fieldValue = getLow_press();
                break;
            case HEART_RATE:
                fieldValue = getHeart_rate();
                break;
            case MOOD:
                fieldValue = getMood();
                break;
            case REMARK:
                fieldValue = getRemark();
                break;
            case LEVEL:
                fieldValue = Byte.valueOf(getLevel());
                break;
            case MEMBER_ID:
                fieldValue = Integer.valueOf(getMemberId());
                break;
            case ID:
                fieldValue = Integer.valueOf(getId());
                break;
            case TIME_N:
                fieldValue = Long.valueOf(getTime_n());
                break;
            case DEVICE_NO:
                fieldValue = getDevice_no();
                break;
            case USER_ID:
                fieldValue = Integer.valueOf(getUser_id());
                break;
            // Reached only by a _Fields constant that has no case above; a null field throws
            // NullPointerException at the switch before getting here.
            default:
                throw new IllegalStateException();
        }
        return fieldValue;
    }

    // Reports presence per field through the specific isSet methods: non-null for strings and the
    // isset bit for numbers. A null field throws IllegalArgumentException.
    public boolean isSet(_Fields field)
    {
        if (field == null) {
            throw new IllegalArgumentException();
        }

        boolean isSetValue;
        switch (field) {
            case TIME:
                isSetValue = isSetTime();
                break;
            case HIGH_PRESS:
                isSetValue = isSetHigh_press();
                break;
            case LOW_PRESS:
                isSetValue = isSetLow_press();
                break;
            case HEART_RATE:
                isSetValue = isSetHeart_rate();
                break;
            case MOOD:
                isSetValue = isSetMood();
                break;
            case REMARK:
                isSetValue = isSetRemark();
                break;
            case LEVEL:
                isSetValue = isSetLevel();
                break;
            case MEMBER_ID:
                isSetValue = isSetMemberId();
                break;
            case ID:
                isSetValue = isSetId();
                break;
            case TIME_N:
                isSetValue = isSetTime_n();
                break;
            case DEVICE_NO:
                isSetValue = isSetDevice_no();
                break;
            case USER_ID:
                isSetValue = isSetUser_id();
                break;
            default:
                throw new IllegalStateException();
        }
        return isSetValue;
    }

    // Rejects null and foreign types before delegating to the typed overload.
    public boolean equals(Object that)
    {
        return (that != null) && ((that instanceof BloodPressInfo)) && (equals((BloodPressInfo)that));
    }

    // Compares field by field in id order and returns false at the first difference.
    public boolean equals(BloodPressInfo that) {
        if (that == null)
            return false;

        // For strings, both must be absent or both present with equal text; a present field
        // against an absent one is a mismatch even before the values are looked at.
        boolean this_present_time = isSetTime();
        boolean that_present_time = that.isSetTime();
        if ((this_present_time) || (that_present_time)) {
            if ((!this_present_time) || (!that_present_time))
                return false;
            if (!this.time.equals(that.time))
                return false;
        }

        boolean this_present_high_press = isSetHigh_press();
        boolean that_present_high_press = that.isSetHigh_press();
        if ((this_present_high_press) || (that_present_high_press)) {
            if ((!this_present_high_press) || (!that_present_high_press))
                return false;
            if (!this.high_press.equals(that.high_press))
                return false;
        }

        boolean this_present_low_press = isSetLow_press();
        boolean that_present_low_press = that.isSetLow_press();
        if ((this_present_low_press) || (that_present_low_press)) {
            if ((!this_present_low_press) || (!that_present_low_press))
                return false;
            if (!this.low_press.equals(that.low_press))
                return false;
        }

        boolean this_present_heart_rate = isSetHeart_rate();
        boolean that_present_heart_rate = that.isSetHeart_rate();
        if ((this_present_heart_rate) || (that_present_heart_rate)) {
            if ((!this_present_heart_rate) || (!that_present_heart_rate))
                return false;
            if (!this.heart_rate.equals(that.heart_rate))
                return false;
        }

        boolean this_present_mood = isSetMood();
        boolean that_present_mood = that.isSetMood();
        if ((this_present_mood) || (that_present_mood)) {
            if ((!this_present_mood) || (!that_present_mood))
                return false;
            if (!this.mood.equals(that.mood))
                return false;
        }

        boolean this_present_remark = isSetRemark();
        boolean that_present_remark = that.isSetRemark();
        if ((this_present_remark) || (that_present_remark)) {
            if ((!this_present_remark) || (!that_present_remark))
                return false;
            if (!this.remark.equals(that.remark))
                return false;
        }

        // Numeric fields use constant presence flags, so they are compared by value alone and
        // their isset bits play no part: an unset level of 0 equals a set level of 0.
        boolean this_present_level = true;
        boolean that_present_level = true;
        if ((this_present_level) || (that_present_level)) {
            if ((!this_present_level) || (!that_present_level))
                return false;
            if (this.level != that.level)
                return false;
        }

        boolean this_present_memberId = true;
        boolean that_present_memberId = true;
        if ((this_present_memberId) || (that_present_memberId)) {
            if ((!this_present_memberId) || (!that_present_memberId))
                return false;
            if (this.memberId != that.memberId)
                return false;
        }

        boolean this_present_id = true;
        boolean that_present_id = true;
        if ((this_present_id) || (that_present_id)) {
            if ((!this_present_id) || (!that_present_id))
                return false;
            if (this.id != that.id)
                return false;
        }

        boolean this_present_time_n = true;
        boolean that_present_time_n = true;
        if ((this_present_time_n) || (that_present_time_n)) {
            if ((!this_present_time_n) || (!that_present_time_n))
                return false;
            if (this.time_n != that.time_n)
                return false;
        }

        boolean this_present_device_no = isSetDevice_no();
        boolean that_present_device_no = that.isSetDevice_no();
        if ((this_present_device_no) || (that_present_device_no)) {
            if ((!this_present_device_no) || (!that_present_device_no))
                return false;
            if (!this.device_no.equals(that.device_no))
                return false;
        }

        boolean this_present_user_id = true;
        boolean that_present_user_id = true;
        if ((this_present_user_id) || (that_present_user_id)) {
            if ((!this_present_user_id) || (!that_present_user_id))
                return false;
            if (this.user_id != that.user_id)
                return false;
        }

        return true;
    }

    public int hashCode()
    {
        return 0;
    }

    // Orders first by class name when the classes differ, then field by field in id order,
    // returning at the first nonzero result. A null argument throws NullPointerException from
    // getClass.
    public int compareTo(BloodPressInfo other)
    {
        int lastComparison;
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        // Boolean ordering puts false before true, so an object whose time is unset sorts before
        // one whose time is set: unset against set gives -1.
        lastComparison = Boolean.valueOf(isSetTime()).compareTo(Boolean.valueOf(other.isSetTime()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        // Values are compared only when both sides are set, because the presence comparison above
        // has already returned whenever they differ.
        if (isSetTime()) {
            lastComparison = TBaseHelper.compareTo(this.time, other.time);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetHigh_press()).compareTo(Boolean.valueOf(other.isSetHigh_press()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHigh_press()) {
            lastComparison = TBaseHelper.compareTo(this.high_press, other.high_press);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetLow_press()).compareTo(Boolean.valueOf(other.isSetLow_press()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLow_press()) {
            lastComparison = TBaseHelper.compareTo(this.low_press, other.low_press);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetHeart_rate()).compareTo(Boolean.valueOf(other.isSetHeart_rate()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHeart_rate()) {
            lastComparison = TBaseHelper.compareTo(this.heart_rate, other.heart_rate);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMood()).compareTo(Boolean.valueOf(other.isSetMood()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMood()) {
            lastComparison = TBaseHelper.compareTo(this.mood, other.mood);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetRemark()).compareTo(Boolean.valueOf(other.isSetRemark()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetRemark()) {
            lastComparison = TBaseHelper.compareTo(this.remark, other.remark);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Unlike equals, numeric fields here take part in ordering through their isset bits, so
        // two objects with equal values can still compare as nonzero.
        lastComparison = Boolean.valueOf(isSetLevel()).compareTo(Boolean.valueOf(other.isSetLevel()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetLevel()) {
            // TBaseHelper compares the two bytes as numbers, for example 3 against 7 gives a
            // negative result.
            lastComparison = TBaseHelper.compareTo(this.level, other.level);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetMemberId()).compareTo(Boolean.valueOf(other.isSetMemberId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetMemberId()) {
            lastComparison = TBaseHelper.compareTo(this.memberId, other.memberId);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetId()).compareTo(Boolean.valueOf(other.isSetId()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetId()) {
            lastComparison = TBaseHelper.compareTo(this.id, other.id);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTime_n()).compareTo(Boolean.valueOf(other.isSetTime_n()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTime_n()) {
            lastComparison = TBaseHelper.compareTo(this.time_n, other.time_n);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetDevice_no()).compareTo(Boolean.valueOf(other.isSetDevice_no()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetDevice_no()) {
            lastComparison = TBaseHelper.compareTo(this.device_no, other.device_no);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetUser_id()).compareTo(Boolean.valueOf(other.isSetUser_id()));
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetUser_id()) {
            lastComparison = TBaseHelper.compareTo(this.user_id, other.user_id);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        return 0;
    }

    // Delegates to the enum lookup, so an unknown id gives null instead of throwing.
    public _Fields fieldForId(int fieldId)
    {
        return _Fields.findByThriftId(fieldId);
    }

    // Picks the factory registered for the protocol's scheme class; a protocol that reports any
    // other class finds no factory, and the call fails with a NullPointerException.
    public void read(TProtocol iprot) throws TException {
        ((SchemeFactory)schemes.get(iprot.getScheme())).getScheme().read(iprot, this);
    }

    // Uses the same lookup as read, so a standard protocol gets tagged fields and a tuple protocol
    // gets the bit-mask layout.
    public void write(TProtocol oprot) throws TException {
        ((SchemeFactory)schemes.get(oprot.getScheme())).getScheme().write(oprot, this);
    }

    // Lists all twelve fields in id order as name:value pairs separated by ", ", for example
    // "BloodPressInfo(time:..., ..., user_id:0)". Null strings print as "null", and numbers print
    // whatever their isset bits say.
    public String toString()
    {
        StringBuilder sb = new StringBuilder("BloodPressInfo(");
        boolean first = true;

        sb.append("time:");
        if (this.time == null)
            sb.append("null");
        else {
            sb.append(this.time);
        }
        // The first flag is set to false after every field, so each following check always adds a
        // separator and the flag never suppresses one.
        first = false;
        if (!first) sb.append(", ");
        sb.append("high_press:");
        if (this.high_press == null)
            sb.append("null");
        else {
            sb.append(this.high_press);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("low_press:");
        if (this.low_press == null)
            sb.append("null");
        else {
            sb.append(this.low_press);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("heart_rate:");
        if (this.heart_rate == null)
            sb.append("null");
        else {
            sb.append(this.heart_rate);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("mood:");
        if (this.mood == null)
            sb.append("null");
        else {
            sb.append(this.mood);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("remark:");
        if (this.remark == null)
            sb.append("null");
        else {
            sb.append(this.remark);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("level:");
        sb.append(this.level);
        first = false;
        if (!first) sb.append(", ");
        sb.append("memberId:");
        sb.append(this.memberId);
        first = false;
        if (!first) sb.append(", ");
        sb.append("id:");
        sb.append(this.id);
        first = false;
        if (!first) sb.append(", ");
        sb.append("time_n:");
        sb.append(this.time_n);
        first = false;
        if (!first) sb.append(", ");
        sb.append("device_no:");
        if (this.device_no == null)
            sb.append("null");
        else {
            sb.append(this.device_no);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("user_id:");
        sb.append(this.user_id);
        first = false;
        sb.append(")");
        return sb.toString();
    }

    // Empty, so no field is required: both standard read and write call this and always pass.
    public void validate() throws TException {
    }

    // Java serialization writes the struct in compact protocol form into the object stream; any
    // TException is wrapped in an IOException, so callers see only the exception types that
    // serialization declares.
    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Deserialization does not run this class's constructors or field initializers, so the bit
    // vector must be created here before read uses it. Any field the stream lacks keeps its JVM
    // default of null or zero, and its presence stays clear.
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            this.__isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    // Runs once when the class loads: it registers the two scheme factories that read and write
    // depend on, then builds the field metadata.
    static
    {
        schemes.put(StandardScheme.class, new BloodPressInfoStandardSchemeFactory());
        schemes.put(TupleScheme.class, new BloodPressInfoTupleSchemeFactory());
        // An EnumMap keeps the entries in _Fields order; every field is DEFAULT, meaning neither
        // required nor optional in Thrift's terms.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<>(_Fields.class);
        tmpMap.put(_Fields.TIME, new FieldMetaData("time", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.HIGH_PRESS, new FieldMetaData("high_press", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.LOW_PRESS, new FieldMetaData("low_press", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.HEART_RATE, new FieldMetaData("heart_rate", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.MOOD, new FieldMetaData("mood", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.REMARK, new FieldMetaData("remark", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.LEVEL, new FieldMetaData("level", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.BYTE)));
        tmpMap.put(_Fields.MEMBER_ID, new FieldMetaData("memberId", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.ID, new FieldMetaData("id", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.TIME_N, new FieldMetaData("time_n", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I64)));
        tmpMap.put(_Fields.DEVICE_NO, new FieldMetaData("device_no", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.USER_ID, new FieldMetaData("user_id", TFieldRequirementType.DEFAULT, new FieldValueMetaData(TType.I32)));

        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers the map globally, so generic Thrift utilities can find this struct's metadata
        // by class.
        FieldMetaData.addStructMetaDataMap(BloodPressInfo.class, metaDataMap);
    }

    // Compact layout with no field headers: a 12-bit presence mask, then only the present values,
    // in id order. Reader and writer must agree on that order and the bit positions, because
    // nothing in the stream names the fields.
    private static class BloodPressInfoTupleScheme extends TupleScheme<BloodPressInfo>
    {
        public void write(TProtocol prot, BloodPressInfo struct)
                throws TException
        {
            TTupleProtocol oprot = (TTupleProtocol)prot;
            // Bit i stands for field id i+1: for example, if only time and level are set, bits 0
            // and 6 are on, and the stream carries one string and then one byte.
            BitSet optionals = new BitSet();
            if (struct.isSetTime())
                optionals.set(0);
            if (struct.isSetHigh_press())
                optionals.set(1);
            if (struct.isSetLow_press())
                optionals.set(2);
            if (struct.isSetHeart_rate())
                optionals.set(3);
            if (struct.isSetMood())
                optionals.set(4);
            if (struct.isSetRemark())
                optionals.set(5);
            if (struct.isSetLevel())
                optionals.set(6);
            if (struct.isSetMemberId())
                optionals.set(7);
            if (struct.isSetId())
                optionals.set(8);
            if (struct.isSetTime_n())
                optionals.set(9);
            if (struct.isSetDevice_no())
                optionals.set(10);
            if (struct.isSetUser_id())
                optionals.set(11);
            // Writes exactly 12 bits; read must ask for the same width, or the mask and the values
            // after it fall out of step.
            oprot.writeBitSet(optionals, 12);
            // Values follow in the same order as the mask bits. A numeric field whose bit is clear
            // is left out entirely, even when it holds a nonzero value.
            if (struct.isSetTime())
                oprot.writeString(struct.time);
            if (struct.isSetHigh_press())
                oprot.writeString(struct.high_press);
            if (struct.isSetLow_press())
                oprot.writeString(struct.low_press);
            if (struct.isSetHeart_rate())
                oprot.writeString(struct.heart_rate);
            if (struct.isSetMood())
                oprot.writeString(struct.mood);
            if (struct.isSetRemark())
                oprot.writeString(struct.remark);
            if (struct.isSetLevel())
                oprot.writeByte(struct.level);
            if (struct.isSetMemberId())
                oprot.writeI32(struct.memberId);
            if (struct.isSetId())
                oprot.writeI32(struct.id);
            if (struct.isSetTime_n())
                oprot.writeI64(struct.time_n);
            if (struct.isSetDevice_no())
                oprot.writeString(struct.device_no);
            if (struct.isSetUser_id())
                oprot.writeI32(struct.user_id);
        }

        /**
         * Fields whose mask bit is clear are not touched, so they keep whatever value and presence
         * the struct already held before reading.
         */
        public void read(TProtocol prot, BloodPressInfo struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol)prot;
            // Must read the same 12-bit width that write used; the remaining reads consume values
            // strictly in id order.
            BitSet incoming = iprot.readBitSet(12);
            if (incoming.get(0)) {
                struct.time = iprot.readString();
                struct.setTimeIsSet(true);
            }
            if (incoming.get(1)) {
                struct.high_press = iprot.readString();
                struct.setHigh_pressIsSet(true);
            }
            if (incoming.get(2)) {
                struct.low_press = iprot.readString();
                struct.setLow_pressIsSet(true);
            }
            if (incoming.get(3)) {
                struct.heart_rate = iprot.readString();
                struct.setHeart_rateIsSet(true);
            }
            if (incoming.get(4)) {
                struct.mood = iprot.readString();
                struct.setMoodIsSet(true);
            }
            if (incoming.get(5)) {
                struct.remark = iprot.readString();
                struct.setRemarkIsSet(true);
            }
            if (incoming.get(6)) {
                struct.level = iprot.readByte();
                struct.setLevelIsSet(true);
            }
            if (incoming.get(7)) {
                struct.memberId = iprot.readI32();
                struct.setMemberIdIsSet(true);
            }
            if (incoming.get(8)) {
                struct.id = iprot.readI32();
                struct.setIdIsSet(true);
            }
            if (incoming.get(9)) {
                struct.time_n = iprot.readI64();
                struct.setTime_nIsSet(true);
            }
            if (incoming.get(10)) {
                struct.device_no = iprot.readString();
                struct.setDevice_noIsSet(true);
            }
            if (incoming.get(11)) {
                struct.user_id = iprot.readI32();
                struct.setUser_idIsSet(true);
            }
        }
    }

    // Hands read and write a new tuple scheme on every call; the scheme holds no state between
    // calls.
    private static class BloodPressInfoTupleSchemeFactory
            implements SchemeFactory
    {
        public BloodPressInfo.BloodPressInfoTupleScheme getScheme()
        {
            return new BloodPressInfo.BloodPressInfoTupleScheme();
        }
    }

    // Tagged layout: each present field is written with its id and type, and a stop marker ends
    // the struct, so readers can skip fields they do not know.
    private static class BloodPressInfoStandardScheme extends StandardScheme<BloodPressInfo>
    {
        /**
         * Loops over field headers until the stop marker, dispatching on the field id.
         */
        public void read(TProtocol iprot, BloodPressInfo struct)
                throws TException
        {
            iprot.readStructBegin();

            while(true)
            {
                TField schemeField = iprot.readFieldBegin();
                // The stop marker ends the loop; nothing after it in the struct is read.
                if (schemeField.type == TType.STOP) {
                    break;
                }
                switch (schemeField.id) {
                    case 1:
                        // A known id arriving with a different type is
                        // skipped rather than failing, and so is any unknown id, so a stream with
                        // extra or retyped fields still reads. Fields absent from the stream keep
                        // whatever value the struct already held.
                        if (schemeField.type == TType.STRING) {
                            struct.time = iprot.readString();
                            struct.setTimeIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2:
                        if (schemeField.type == TType.STRING) {
                            struct.high_press = iprot.readString();
                            struct.setHigh_pressIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3:
                        if (schemeField.type == TType.STRING) {
                            struct.low_press = iprot.readString();
                            struct.setLow_pressIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4:
                        if (schemeField.type == TType.STRING) {
                            struct.heart_rate = iprot.readString();
                            struct.setHeart_rateIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5:
                        if (schemeField.type == TType.STRING) {
                            struct.mood = iprot.readString();
                            struct.setMoodIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6:
                        if (schemeField.type == TType.STRING) {
                            struct.remark = iprot.readString();
                            struct.setRemarkIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7:
                        if (schemeField.type == TType.BYTE) {
                            struct.level = iprot.readByte();
                            struct.setLevelIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8:
                        if (schemeField.type == TType.I32) {
                            struct.memberId = iprot.readI32();
                            struct.setMemberIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 9:
                        if (schemeField.type == TType.I32) {
                            struct.id = iprot.readI32();
                            struct.setIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 10:
                        if (schemeField.type == TType.I64) {
                            struct.time_n = iprot.readI64();
                            struct.setTime_nIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 11:
                        if (schemeField.type == TType.STRING) {
                            struct.device_no = iprot.readString();
                            struct.setDevice_noIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 12:
                        if (schemeField.type == TType.I32) {
                            struct.user_id = iprot.readI32();
                            struct.setUser_idIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }

                // Each field header is closed whether the value was read or skipped, which keeps
                // the protocol positioned at the next header.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Runs after the whole struct is consumed, so a later check added to validate would
            // see every decoded field.
            struct.validate();
        }

        /**
         * String fields are written only when non-null, while the four numeric fields are written
         * every time, including a default zero with its isset bit clear.
         */
        public void write(TProtocol oprot, BloodPressInfo struct)
                throws TException
        {
            struct.validate();

            oprot.writeStructBegin(BloodPressInfo.STRUCT_DESC);
            // A null string is left out of the stream; a reader then keeps its own prior value for
            // that field.
            if (struct.time != null) {
                oprot.writeFieldBegin(BloodPressInfo.TIME_FIELD_DESC);
                oprot.writeString(struct.time);
                oprot.writeFieldEnd();
            }
            if (struct.high_press != null) {
                oprot.writeFieldBegin(BloodPressInfo.HIGH_PRESS_FIELD_DESC);
                oprot.writeString(struct.high_press);
                oprot.writeFieldEnd();
            }
            if (struct.low_press != null) {
                oprot.writeFieldBegin(BloodPressInfo.LOW_PRESS_FIELD_DESC);
                oprot.writeString(struct.low_press);
                oprot.writeFieldEnd();
            }
            if (struct.heart_rate != null) {
                oprot.writeFieldBegin(BloodPressInfo.HEART_RATE_FIELD_DESC);
                oprot.writeString(struct.heart_rate);
                oprot.writeFieldEnd();
            }
            if (struct.mood != null) {
                oprot.writeFieldBegin(BloodPressInfo.MOOD_FIELD_DESC);
                oprot.writeString(struct.mood);
                oprot.writeFieldEnd();
            }
            if (struct.remark != null) {
                oprot.writeFieldBegin(BloodPressInfo.REMARK_FIELD_DESC);
                oprot.writeString(struct.remark);
                oprot.writeFieldEnd();
            }
            // No presence check here: the byte is always written, so a reader sees level as set
            // even when this object had never assigned it.
            oprot.writeFieldBegin(BloodPressInfo.LEVEL_FIELD_DESC);
            oprot.writeByte(struct.level);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(BloodPressInfo.MEMBER_ID_FIELD_DESC);
            oprot.writeI32(struct.memberId);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(BloodPressInfo.ID_FIELD_DESC);
            oprot.writeI32(struct.id);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(BloodPressInfo.TIME_N_FIELD_DESC);
            oprot.writeI64(struct.time_n);
            oprot.writeFieldEnd();
            if (struct.device_no != null) {
                oprot.writeFieldBegin(BloodPressInfo.DEVICE_NO_FIELD_DESC);
                oprot.writeString(struct.device_no);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(BloodPressInfo.USER_ID_FIELD_DESC);
            oprot.writeI32(struct.user_id);
            oprot.writeFieldEnd();
            // Writes the stop marker that the reader's loop waits for; leaving it out would let a
            // reader run past the struct's end.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }
    }

    // Hands read and write a new standard scheme on every call, matching the StandardScheme entry
    // registered in the static block.
    private static class BloodPressInfoStandardSchemeFactory
            implements SchemeFactory
    {
        public BloodPressInfo.BloodPressInfoStandardScheme getScheme()
        {
            return new BloodPressInfo.BloodPressInfoStandardScheme();
        }
    }
}
