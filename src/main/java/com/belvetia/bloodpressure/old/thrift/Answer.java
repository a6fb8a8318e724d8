/*
 * Holds one answer record (an id, three text fields, the answer text, a zan count, an accepted
 * flag and a list of WriteBack entries) and moves it to and from Thrift protocols. The three
 * primitive fields record "set" state in a private bit vector, and the reference fields treat null
 * as unset; the accessors, equals, compareTo and both wire schemes all read that state. read and
 * write look up the protocol's scheme class in a static map and hand off to either a tagged,
 * field-by-field standard scheme or a compact tuple scheme that leads with a presence bitmap. Java
 * serialization goes through the same path using the compact protocol.
 */
package com.belvetia.bloodpressure.old.thrift;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.EnumMap;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.thrift.TBase;
import org.apache.thrift.TBaseHelper;
import org.apache.thrift.TException;
import org.apache.thrift.TFieldIdEnum;
import org.apache.thrift.TFieldRequirementType;
import org.apache.thrift.meta_data.FieldMetaData;
import org.apache.thrift.meta_data.FieldValueMetaData;
import org.apache.thrift.meta_data.ListMetaData;
import org.apache.thrift.meta_data.StructMetaData;
import org.apache.thrift.protocol.TCompactProtocol;
import org.apache.thrift.protocol.TField;
import org.apache.thrift.protocol.TList;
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
 * Public fields can be read and assigned directly, but assigning id, zan or accepted that way
 * leaves their isset bits unchanged, so isSetX, compareTo and the tuple writer may not see the new
 * value as present.
 */
public class Answer implements TBase<Answer, Answer._Fields>, Serializable, Cloneable   {
    private static final TStruct STRUCT_DESC = new TStruct("Answer");

    /**
     * Each descriptor pairs a wire name with a type and a field id; the ids 1 to 8 must agree with
     * _Fields and with the case labels in the standard scheme's read switch.
     */
    private static final TField ID_FIELD_DESC = new TField("id", TType.I32, (short)1);
    private static final TField PET_NAME_FIELD_DESC = new TField("pet_name", TType.STRING, (short)2);
    private static final TField HEAD_PORTRAIT_FIELD_DESC = new TField("head_portrait", TType.STRING, (short)3);
    private static final TField TIME_S_FIELD_DESC = new TField("time_s", TType.STRING, (short)4);
    private static final TField ANSWER_FIELD_DESC = new TField("answer", TType.STRING, (short)5);
    private static final TField ZAN_FIELD_DESC = new TField("zan", TType.I32, (short)6);
    private static final TField ACCEPTED_FIELD_DESC = new TField("accepted", TType.BYTE, (short)7);
    private static final TField WRITE_BACK_FIELD_DESC = new TField("write_back", TType.LIST, (short)8);

    /**
     * Keyed by the scheme class a protocol reports, so read and write choose the standard or tuple
     * encoding without checking the protocol type themselves.
     */
    private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
    static {
      schemes.put(StandardScheme.class, new AnswerStandardSchemeFactory());
      schemes.put(TupleScheme.class, new AnswerTupleSchemeFactory());
    }

    public int id;
    public String pet_name;
    public String head_portrait;
    public String time_s;
    public String answer;
    public int zan;
    public byte accepted;
    /**
     * Null means the list is absent; an empty list is still "set" and is written as a zero-length
     * list.
     */
    public List<WriteBack> write_back;

    /** The set of fields this struct contains, along with convenience methods for finding and manipulating them. */
    public enum _Fields implements TFieldIdEnum {
        /**
         * Each constant carries the numeric id used on the wire and the name used by findByName;
         * both must stay in step with the TField descriptors above.
         */
        ID((short)1, "id"),
        PET_NAME((short)2, "pet_name"),
        HEAD_PORTRAIT((short)3, "head_portrait"),
        TIME_S((short)4, "time_s"),
        ANSWER((short)5, "answer"),
        ZAN((short)6, "zan"),
        ACCEPTED((short)7, "accepted"),
        WRITE_BACK((short)8, "write_back");

        /**
         * Filled once from every constant when the enum class loads, so findByName is a single map
         * lookup and returns null for an unknown name.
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
            // A switch on the wire id rather than a map; for example, findByThriftId(9) falls to
            // default and returns null.
            switch(fieldId) {
                case 1: // ID
                    return ID;
                case 2: // PET_NAME
                    return PET_NAME;
                case 3: // HEAD_PORTRAIT
                    return HEAD_PORTRAIT;
                case 4: // TIME_S
                    return TIME_S;
                case 5: // ANSWER
                    return ANSWER;
                case 6: // ZAN
                    return ZAN;
                case 7: // ACCEPTED
                    return ACCEPTED;
                case 8: // WRITE_BACK
                    return WRITE_BACK;
                default:
                    return null;
            }
        }

        /**
         * Find the _Fields constant that matches fieldId, throwing an exception
         * if it is not found.
         */
        public static _Fields findByThriftIdOrThrow(int fieldId) {
            // Turns the null result for an unknown id into an exception, so
            // findByThriftIdOrThrow(9) throws with the message "Field 9 doesn't exist!".
            _Fields fields = findByThriftId(fieldId);
            if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
            return fields;
        }

        /**
         * Find the _Fields constant that matches name, or null if its not found.
         */
        public static _Fields findByName(String name) {
            return byName.get(name);
        }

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
    private static final int __ID_ISSET_ID = 0;
    /**
     * Bit positions inside __isset_bit_vector: 0 for id, 1 for zan and 2 for accepted; the String
     * and list fields have no bit because null stands for unset.
     */
    private static final int __ZAN_ISSET_ID = 1;
    private static final int __ACCEPTED_ISSET_ID = 2;
    /**
     * Only these three bits carry presence for primitives, since an int or byte cannot be null; a
     * value of 0 is not the same as unset.
     */
    private BitSet __isset_bit_vector = new BitSet(3);

    public static final Map<_Fields, FieldMetaData> metaDataMap;
    static {
        // Every field is registered with DEFAULT requirement, so none is required, and validate
        // has nothing to enforce.
        Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
        tmpMap.put(_Fields.ID, new FieldMetaData("id", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.PET_NAME, new FieldMetaData("pet_name", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.HEAD_PORTRAIT, new FieldMetaData("head_portrait", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.TIME_S, new FieldMetaData("time_s", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.ANSWER, new FieldMetaData("answer", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.STRING)));
        tmpMap.put(_Fields.ZAN, new FieldMetaData("zan", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.I32)));
        tmpMap.put(_Fields.ACCEPTED, new FieldMetaData("accepted", TFieldRequirementType.DEFAULT,
                new FieldValueMetaData(TType.BYTE)));
        // The metadata declares write_back as a list of WriteBack structs, matching the element
        // type the schemes read and write.
        tmpMap.put(_Fields.WRITE_BACK, new FieldMetaData("write_back", TFieldRequirementType.DEFAULT,
                new ListMetaData(TType.LIST,
                        new StructMetaData(TType.STRUCT, WriteBack.class))));
        metaDataMap = Collections.unmodifiableMap(tmpMap);
        // Registers this map globally under Answer.class so Thrift's reflective helpers can look
        // up the field metadata by class.
        FieldMetaData.addStructMetaDataMap(Answer.class, metaDataMap);
    }

    public Answer() {
    }

    public Answer(
            int id,
            String pet_name,
            String head_portrait,
            String time_s,
            String answer,
            int zan,
            byte accepted,
            List<WriteBack> write_back)
            {
                // The three primitives are marked set even when their value is 0; each reference
                // field counts as set only if the argument passed in is non-null.
                this();
                this.id = id;
                setIdIsSet(true);
                this.pet_name = pet_name;
                this.head_portrait = head_portrait;
                this.time_s = time_s;
                this.answer = answer;
                this.zan = zan;
                setZanIsSet(true);
                this.accepted = accepted;
                setAcceptedIsSet(true);
                this.write_back = write_back;
            }

    /**
     * Performs a deep copy on <i>other</i>.
     */
    public Answer(Answer other) {
        // Clearing and then OR-ing copies the other object's presence bits exactly, so an unset
        // zan stays unset in the copy.
        __isset_bit_vector.clear();
        __isset_bit_vector.or(other.__isset_bit_vector);
        // Primitives are copied whatever their isset bits say; the bits copied above decide
        // whether the copy reports them as present.
        this.id = other.id;
        if (other.isSetPet_name()) {
            // Strings are shared rather than duplicated, which is enough because Java strings
            // cannot be changed.
            this.pet_name = other.pet_name;
        }
        if (other.isSetHead_portrait()) {
            this.head_portrait = other.head_portrait;
        }
        if (other.isSetTime_s()) {
            this.time_s = other.time_s;
        }
        if (other.isSetAnswer()) {
            this.answer = other.answer;
        }
        this.zan = other.zan;
        this.accepted = other.accepted;
        if (other.isSetWrite_back()) {
            // A new list is built and each element is copied through WriteBack's copy constructor,
            // so adding to or removing from one Answer's list does not affect the other's.
            List<WriteBack> __this__write_back = new ArrayList<WriteBack>();
            for (WriteBack other_element : other.write_back) {
                __this__write_back.add(new WriteBack(other_element));
            }
            this.write_back = __this__write_back;
        }
    }

    public Answer deepCopy() {
        return new Answer(this);
    }

    @Override
	public void clear() {
        // Each isset bit is cleared along with its value so that the cleared object reports every
        // field as unset and matches a new Answer().
        setIdIsSet(false);
        this.id = 0;
        this.pet_name = null;
        this.head_portrait = null;
        this.time_s = null;
        this.answer = null;
        setZanIsSet(false);
        this.zan = 0;
        setAcceptedIsSet(false);
        this.accepted = 0;
        this.write_back = null;
    }

    public int getId() {
        return this.id;
    }

    public Answer setId(int id) {
        this.id = id;
        setIdIsSet(true);
        return this;
    }

    public void unsetId() {
        // Only the presence bit is cleared; the stored id keeps its value, so getId still returns
        // it after unsetId.
        __isset_bit_vector.clear(__ID_ISSET_ID);
    }

    /** Returns true if field id is set (has been assigned a value) and false otherwise */
    public boolean isSetId() {
        return __isset_bit_vector.get(__ID_ISSET_ID);
    }

    public void setIdIsSet(boolean value) {
        __isset_bit_vector.set(__ID_ISSET_ID, value);
    }

    public String getPet_name() {
        return this.pet_name;
    }

    public Answer setPet_name(String pet_name) {
        this.pet_name = pet_name;
        return this;
    }

    public void unsetPet_name() {
        this.pet_name = null;
    }

    /** Returns true if field pet_name is set (has been assigned a value) and false otherwise */
    public boolean isSetPet_name() {
        return this.pet_name != null;
    }

    /**
     * Passing true does nothing because a String field counts as set only when it is non-null;
     * passing false drops the value.
     */
    public void setPet_nameIsSet(boolean value) {
        if (!value) {
            this.pet_name = null;
        }
    }

    public String getHead_portrait() {
        return this.head_portrait;
    }

    public Answer setHead_portrait(String head_portrait) {
        this.head_portrait = head_portrait;
        return this;
    }

    public void unsetHead_portrait() {
        this.head_portrait = null;
    }

    /** Returns true if field head_portrait is set (has been assigned a value) and false otherwise */
    public boolean isSetHead_portrait() {
        return this.head_portrait != null;
    }

    public void setHead_portraitIsSet(boolean value) {
        if (!value) {
            this.head_portrait = null;
        }
    }

    public String getTime_s() {
        return this.time_s;
    }

    public Answer setTime_s(String time_s) {
        this.time_s = time_s;
        return this;
    }

    public void unsetTime_s() {
        this.time_s = null;
    }

    /** Returns true if field time_s is set (has been assigned a value) and false otherwise */
    public boolean isSetTime_s() {
        return this.time_s != null;
    }

    public void setTime_sIsSet(boolean value) {
        if (!value) {
            this.time_s = null;
        }
    }

    public String getAnswer() {
        return this.answer;
    }

    public Answer setAnswer(String answer) {
        this.answer = answer;
        return this;
    }

    public void unsetAnswer() {
        this.answer = null;
    }

    /** Returns true if field answer is set (has been assigned a value) and false otherwise */
    public boolean isSetAnswer() {
        return this.answer != null;
    }

    public void setAnswerIsSet(boolean value) {
        if (!value) {
            this.answer = null;
        }
    }

    public int getZan() {
        return this.zan;
    }

    public Answer setZan(int zan) {
        this.zan = zan;
        setZanIsSet(true);
        return this;
    }

    public void unsetZan() {
        __isset_bit_vector.clear(__ZAN_ISSET_ID);
    }

    /** Returns true if field zan is set (has been assigned a value) and false otherwise */
    public boolean isSetZan() {
        return __isset_bit_vector.get(__ZAN_ISSET_ID);
    }

    public void setZanIsSet(boolean value) {
        __isset_bit_vector.set(__ZAN_ISSET_ID, value);
    }

    public byte getAccepted() {
        return this.accepted;
    }

    public Answer setAccepted(byte accepted) {
        this.accepted = accepted;
        setAcceptedIsSet(true);
        return this;
    }

    public void unsetAccepted() {
        __isset_bit_vector.clear(__ACCEPTED_ISSET_ID);
    }

    /** Returns true if field accepted is set (has been assigned a value) and false otherwise */
    public boolean isSetAccepted() {
        return __isset_bit_vector.get(__ACCEPTED_ISSET_ID);
    }

    public void setAcceptedIsSet(boolean value) {
        __isset_bit_vector.set(__ACCEPTED_ISSET_ID, value);
    }

    public int getWrite_backSize() {
        // Reports 0 both when the list is absent and when it is empty, so this size cannot tell
        // those two states apart.
        return (this.write_back == null) ? 0 : this.write_back.size();
    }

    public Iterator<WriteBack> getWrite_backIterator() {
        // Returns null rather than an empty iterator when the list is absent, so callers must
        // check before iterating.
        return (this.write_back == null) ? null : this.write_back.iterator();
    }

    public void addToWrite_back(WriteBack elem) {
        // The list is created on first use, so adding a single element also marks write_back as
        // set.
        if (this.write_back == null) {
            this.write_back = new ArrayList<WriteBack>();
        }
        this.write_back.add(elem);
    }

    public List<WriteBack> getWrite_back() {
        return this.write_back;
    }

    public Answer setWrite_back(List<WriteBack> write_back) {
        this.write_back = write_back;
        return this;
    }

    public void unsetWrite_back() {
        this.write_back = null;
    }

    /** Returns true if field write_back is set (has been assigned a value) and false otherwise */
    public boolean isSetWrite_back() {
        return this.write_back != null;
    }

    public void setWrite_backIsSet(boolean value) {
        if (!value) {
            this.write_back = null;
        }
    }

    /**
     * The unchecked cast is in the WRITE_BACK branch, where the element type of a raw Object
     * cannot be checked at run time.
     */
    @SuppressWarnings("unchecked")
    public void setFieldValue(_Fields field, Object value) {
        // Null means unset for every field; a value of the wrong wrapper type causes a
        // ClassCastException at the cast, for example a Long passed for ID.
        switch (field) {
            case ID: {
                    if (value == null) {
                        unsetId();
                    } else {
                        setId((Integer)value);
                    }
                }
                break;

            case PET_NAME: {
                    if (value == null) {
                        unsetPet_name();
                    } else {
                        setPet_name((String)value);
                    }
                }
                break;

            case HEAD_PORTRAIT: {
                    if (value == null) {
                        unsetHead_portrait();
                    } else {
                        setHead_portrait((String)value);
                    }
                }
                break;

            case TIME_S: {
                    if (value == null) {
                        unsetTime_s();
                    } else {
                        setTime_s((String)value);
                    }
                }
                break;

            case ANSWER: {
                    if (value == null) {
                        unsetAnswer();
                    } else {
                        setAnswer((String)value);
                    }
                }
                break;

            case ZAN: {
                    if (value == null) {
                        // Unsetting zan only clears bit 1, so getZan still returns the old number;
                        // a later setZan(5) sets the value and the bit together.
                        unsetZan();
                    } else {
                        setZan((Integer)value);
                    }
                }
                break;

            case ACCEPTED: {
                    if (value == null) {
                        unsetAccepted();
                    } else {
                        // ACCEPTED expects a Byte wrapper; an Integer such as 1 fails the cast
                        // even though the value fits in a byte.
                        setAccepted((Byte)value);
                    }
                }
                break;

            case WRITE_BACK: {
                    if (value == null) {
                        unsetWrite_back();
                    } else {
                        setWrite_back((List<WriteBack>)value);
                    }
                }
                break;

        }
    }

    @Override
	public Object getFieldValue(_Fields field) {
        // Primitives come back boxed and are returned even when unset, giving their stored value
        // (0 after clear) rather than null; a null field argument throws NullPointerException from
        // the switch.
        switch (field) {
            case ID:
                return new Integer(getId());

            case PET_NAME:
                return getPet_name();

            case HEAD_PORTRAIT:
                return getHead_portrait();

            case TIME_S:
                return getTime_s();

            case ANSWER:
                return getAnswer();

            case ZAN:
                return new Integer(getZan());

            case ACCEPTED:
                return new Byte(getAccepted());

            case WRITE_BACK:
                return getWrite_back();

        }
        // Reached only if a _Fields constant has no case above, because every current constant
        // returns from the switch.
        throw new IllegalStateException();
    }

    /** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
    public boolean isSet(_Fields field) {
        // Null is rejected with an explicit exception before the switch, which would otherwise
        // throw NullPointerException.
        if (field == null) {
            throw new IllegalArgumentException();
        }

        switch (field) {
            case ID:
                return isSetId();

            case PET_NAME:
                return isSetPet_name();

            case HEAD_PORTRAIT:
                return isSetHead_portrait();

            case TIME_S:
                return isSetTime_s();

            case ANSWER:
                return isSetAnswer();

            case ZAN:
                return isSetZan();

            case ACCEPTED:
                return isSetAccepted();

            case WRITE_BACK:
                return isSetWrite_back();

        }
        throw new IllegalStateException();
    }

    @Override
    public boolean equals(Object that) {
        if (that == null)
            return false;
        // Any object that is not an Answer, or is null, is unequal; Answer instances are compared
        // field by field below.
        if (that instanceof Answer)
            return this.equals((Answer)that);
        return false;
    }

    public boolean equals(Answer that) {
        if (that == null)
            return false;

        // For id, zan and accepted both presence flags are fixed at true, so equals compares their
        // values and ignores isset bits; two answers with id 0, one set and one unset, are equal.
        boolean this_present_id = true;
        boolean that_present_id = true;
        if (this_present_id || that_present_id) {
            if (!(this_present_id && that_present_id))
                return false;
            if (this.id != that.id)
                return false;
        }

        // Reference fields are equal when both are null, or when both are non-null and equals
        // holds; one null against one non-null returns false.
        boolean this_present_pet_name = true && this.isSetPet_name();
        boolean that_present_pet_name = true && that.isSetPet_name();
        if (this_present_pet_name || that_present_pet_name) {
            if (!(this_present_pet_name && that_present_pet_name))
                return false;
            if (!this.pet_name.equals(that.pet_name))
                return false;
        }

        boolean this_present_head_portrait = true && this.isSetHead_portrait();
        boolean that_present_head_portrait = true && that.isSetHead_portrait();
        if (this_present_head_portrait || that_present_head_portrait) {
            if (!(this_present_head_portrait && that_present_head_portrait))
                return false;
            if (!this.head_portrait.equals(that.head_portrait))
                return false;
        }

        boolean this_present_time_s = true && this.isSetTime_s();
        boolean that_present_time_s = true && that.isSetTime_s();
        if (this_present_time_s || that_present_time_s) {
            if (!(this_present_time_s && that_present_time_s))
                return false;
            if (!this.time_s.equals(that.time_s))
                return false;
        }

        boolean this_present_answer = true && this.isSetAnswer();
        boolean that_present_answer = true && that.isSetAnswer();
        if (this_present_answer || that_present_answer) {
            if (!(this_present_answer && that_present_answer))
                return false;
            if (!this.answer.equals(that.answer))
                return false;
        }

        boolean this_present_zan = true;
        boolean that_present_zan = true;
        if (this_present_zan || that_present_zan) {
            if (!(this_present_zan && that_present_zan))
                return false;
            if (this.zan != that.zan)
                return false;
        }

        boolean this_present_accepted = true;
        boolean that_present_accepted = true;
        if (this_present_accepted || that_present_accepted) {
            if (!(this_present_accepted && that_present_accepted))
                return false;
            if (this.accepted != that.accepted)
                return false;
        }

        boolean this_present_write_back = true && this.isSetWrite_back();
        boolean that_present_write_back = true && that.isSetWrite_back();
        if (this_present_write_back || that_present_write_back) {
            if (!(this_present_write_back && that_present_write_back))
                return false;
            // List equality checks elements in order using WriteBack.equals, so the same entries
            // in a different order make the answers unequal.
            if (!this.write_back.equals(that.write_back))
                return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash keeps hashCode consistent with equals for every pair of instances, and
        // every Answer lands in the same hash bucket.
        return 0;
    }

    public int compareTo(Answer other) {
        // When the classes differ, for example a subclass against Answer, ordering falls back to
        // comparing class names; a null argument throws NullPointerException here.
        if (!getClass().equals(other.getClass())) {
            return getClass().getName().compareTo(other.getClass().getName());
        }

        int lastComparison = 0;
        Answer typedOther = (Answer)other;

        // Presence is compared before value, and Boolean ordering puts false before true, so an
        // answer with id unset sorts before one with id set.
        lastComparison = Boolean.valueOf(isSetId()).compareTo(typedOther.isSetId());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetId()) {
            // Values are compared only when both sides are set, because the presence check above
            // already returned if they differ.
            lastComparison = TBaseHelper.compareTo(this.id, typedOther.id);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Unlike equals, compareTo checks the isset bits for id, zan and accepted, so two answers
        // that are equal can still compare as nonzero.
        lastComparison = Boolean.valueOf(isSetPet_name()).compareTo(typedOther.isSetPet_name());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetPet_name()) {
            lastComparison = TBaseHelper.compareTo(this.pet_name, typedOther.pet_name);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetHead_portrait()).compareTo(typedOther.isSetHead_portrait());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetHead_portrait()) {
            lastComparison = TBaseHelper.compareTo(this.head_portrait, typedOther.head_portrait);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetTime_s()).compareTo(typedOther.isSetTime_s());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetTime_s()) {
            lastComparison = TBaseHelper.compareTo(this.time_s, typedOther.time_s);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAnswer()).compareTo(typedOther.isSetAnswer());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAnswer()) {
            lastComparison = TBaseHelper.compareTo(this.answer, typedOther.answer);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetZan()).compareTo(typedOther.isSetZan());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetZan()) {
            lastComparison = TBaseHelper.compareTo(this.zan, typedOther.zan);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetAccepted()).compareTo(typedOther.isSetAccepted());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetAccepted()) {
            lastComparison = TBaseHelper.compareTo(this.accepted, typedOther.accepted);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        lastComparison = Boolean.valueOf(isSetWrite_back()).compareTo(typedOther.isSetWrite_back());
        if (lastComparison != 0) {
            return lastComparison;
        }
        if (isSetWrite_back()) {
            // The list comparison is handed to TBaseHelper, which relies on WriteBack being
            // comparable for the element-by-element comparison.
            lastComparison = TBaseHelper.compareTo(this.write_back, typedOther.write_back);
            if (lastComparison != 0) {
                return lastComparison;
            }
        }
        // Zero only after all eight fields have matched in presence and, where present, in value.
        return 0;
    }

    public _Fields fieldForId(int fieldId) {
        return _Fields.findByThriftId(fieldId);
    }

    public void read(TProtocol iprot) throws TException {
        // The protocol's scheme class selects the factory; a fresh scheme object is created for
        // each call and fills this instance in place.
        schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
    }

    public void write(TProtocol oprot) throws TException {
        schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
    }

    @Override
	public String toString() {
        // Lists every field in declaration order with ", " between them, printing null for absent
        // references and the raw number for primitives, so a new Answer() prints "Answer(id:0,
        // pet_name:null, head_portrait:null, time_s:null, answer:null, zan:0, accepted:0,
        // write_back:null)".
        StringBuilder sb = new StringBuilder("Answer(");
        boolean first = true;

        sb.append("id:");
        sb.append(this.id);
        first = false;
        if (!first) sb.append(", ");
        sb.append("pet_name:");
        if (this.pet_name == null) {
            sb.append("null");
        } else {
            sb.append(this.pet_name);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("head_portrait:");
        if (this.head_portrait == null) {
            sb.append("null");
        } else {
            sb.append(this.head_portrait);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("time_s:");
        if (this.time_s == null) {
            sb.append("null");
        } else {
            sb.append(this.time_s);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("answer:");
        if (this.answer == null) {
            sb.append("null");
        } else {
            sb.append(this.answer);
        }
        first = false;
        if (!first) sb.append(", ");
        sb.append("zan:");
        sb.append(this.zan);
        first = false;
        if (!first) sb.append(", ");
        sb.append("accepted:");
        sb.append(this.accepted);
        first = false;
        if (!first) sb.append(", ");
        sb.append("write_back:");
        if (this.write_back == null) {
            sb.append("null");
        } else {
            sb.append(this.write_back);
        }
        sb.append(")");
        return sb.toString();
    }

    /**
     * Called after every standard-scheme read and before every standard-scheme write; with no
     * required fields it has nothing to check and never throws.
     */
    public void validate() throws TException {
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        try {
            // Java serialization is routed through Thrift's compact protocol, and any TException
            // is wrapped in IOException to fit the serialization signature.
            write(new TCompactProtocol(new TIOStreamTransport(out)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        try {
            // Java deserialization skips the field initializers, so the isset bits must be recreated here.
            __isset_bit_vector = new BitSet(1);
            read(new TCompactProtocol(new TIOStreamTransport(in)));
        } catch (TException te) {
            throw new IOException(te);
        }
    }

    /**
     * Each factory call returns a new scheme; the scheme holds no state of its own between calls.
     */
    private static class AnswerStandardSchemeFactory implements SchemeFactory {
        public AnswerStandardScheme getScheme() {
            return new AnswerStandardScheme();
        }
    }

    private static class AnswerStandardScheme extends StandardScheme<Answer> {

        public void read(TProtocol iprot, Answer struct) throws TException {
            TField schemeField;
            iprot.readStructBegin();
            // The loop reads one field header per pass and stops only at a STOP marker, so fields
            // may arrive in any order.
            while (true)
            {
                schemeField = iprot.readFieldBegin();
                // A STOP-type header marks the end of the struct, and its id is not used.
                if (schemeField.type == TType.STOP) {
                    break;
                }
                // Unknown ids go to default and are skipped, so data that carries extra fields
                // still reads without error.
                switch (schemeField.id) {
                    case 1: // ID
                        // A known id with the wrong wire type is skipped rather than rejected; for
                        // example, id 6 sent as STRING leaves zan and its isset bit unchanged.
                        if (schemeField.type == TType.I32) {
                            struct.id = iprot.readI32();
                            struct.setIdIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 2: // PET_NAME
                        if (schemeField.type == TType.STRING) {
                            // Read calls for a String field cannot be marked set by
                            // setPet_nameIsSet(true); the assignment just above is what makes it
                            // present.
                            struct.pet_name = iprot.readString();
                            struct.setPet_nameIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 3: // HEAD_PORTRAIT
                        if (schemeField.type == TType.STRING) {
                            struct.head_portrait = iprot.readString();
                            struct.setHead_portraitIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 4: // TIME_S
                        if (schemeField.type == TType.STRING) {
                            struct.time_s = iprot.readString();
                            struct.setTime_sIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 5: // ANSWER
                        if (schemeField.type == TType.STRING) {
                            struct.answer = iprot.readString();
                            struct.setAnswerIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 6: // ZAN
                        if (schemeField.type == TType.I32) {
                            struct.zan = iprot.readI32();
                            struct.setZanIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 7: // ACCEPTED
                        if (schemeField.type == TType.BYTE) {
                            struct.accepted = iprot.readByte();
                            struct.setAcceptedIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    case 8: // WRITE_BACK
                        if (schemeField.type == TType.LIST) {
                            {
                                // The header gives the element count, and exactly that many
                                // WriteBack structs are read; a repeated field 8 replaces any
                                // earlier list instead of appending to it.
                                TList _list0 = iprot.readListBegin();
                                // The ArrayList is sized from the count in the header, so capacity
                                // matches the number of elements about to be read.
                                struct.write_back = new ArrayList<WriteBack>(_list0.size);
                                for (int _i1 = 0; _i1 < _list0.size; _i1++) {
                                    WriteBack _elem2;
                                    _elem2 = new WriteBack();
                                    _elem2.read(iprot);
                                    struct.write_back.add(_elem2);
                                }
                                iprot.readListEnd();
                            }
                            struct.setWrite_backIsSet(true);
                        } else {
                            TProtocolUtil.skip(iprot, schemeField.type);
                        }
                        break;
                    default:
                        TProtocolUtil.skip(iprot, schemeField.type);
                }
                // Each field is closed after it is read or skipped, keeping the protocol's field
                // bookkeeping in step before the next header.
                iprot.readFieldEnd();
            }
            iprot.readStructEnd();

            // Checked only after the whole struct has been consumed, so the stream is positioned
            // past it even if validation were to fail.
            struct.validate();
        }

        public void write(TProtocol oprot, Answer struct) throws TException {
            // Validation runs before any bytes are written, so a failing check would leave nothing
            // partly written for this struct.
            struct.validate();

            oprot.writeStructBegin(STRUCT_DESC);
            // id, zan and accepted are written every time, even when their isset bits are clear,
            // so a reader always receives a value (0 if never assigned).
            oprot.writeFieldBegin(ID_FIELD_DESC);
            oprot.writeI32(struct.id);
            oprot.writeFieldEnd();
            // Reference fields are written only when non-null, so an absent field is left out
            // entirely instead of being sent as an empty value.
            if (struct.pet_name != null) {
                oprot.writeFieldBegin(PET_NAME_FIELD_DESC);
                oprot.writeString(struct.pet_name);
                oprot.writeFieldEnd();
            }
            if (struct.head_portrait != null) {
                oprot.writeFieldBegin(HEAD_PORTRAIT_FIELD_DESC);
                oprot.writeString(struct.head_portrait);
                oprot.writeFieldEnd();
            }
            if (struct.time_s != null) {
                oprot.writeFieldBegin(TIME_S_FIELD_DESC);
                oprot.writeString(struct.time_s);
                oprot.writeFieldEnd();
            }
            if (struct.answer != null) {
                oprot.writeFieldBegin(ANSWER_FIELD_DESC);
                oprot.writeString(struct.answer);
                oprot.writeFieldEnd();
            }
            oprot.writeFieldBegin(ZAN_FIELD_DESC);
            oprot.writeI32(struct.zan);
            oprot.writeFieldEnd();
            oprot.writeFieldBegin(ACCEPTED_FIELD_DESC);
            oprot.writeByte(struct.accepted);
            oprot.writeFieldEnd();
            if (struct.write_back != null) {
                oprot.writeFieldBegin(WRITE_BACK_FIELD_DESC);
                {
                    // The list header carries the STRUCT element type and the count, and each
                    // element then writes itself through its own write method.
                    oprot.writeListBegin(new TList(TType.STRUCT, struct.write_back.size()));
                    for (WriteBack _iter3 : struct.write_back)
                    {
                        _iter3.write(oprot);
                    }
                    oprot.writeListEnd();
                }
                oprot.writeFieldEnd();
            }
            // The STOP marker ends the field sequence; without it a reader's loop would go on past
            // this struct.
            oprot.writeFieldStop();
            oprot.writeStructEnd();
        }

    }

    private static class AnswerTupleSchemeFactory implements SchemeFactory {
        public AnswerTupleScheme getScheme() {
            return new AnswerTupleScheme();
        }
    }

    /**
     * Field order and bit positions are fixed by this class alone, so the writer and the reader
     * must use the same definition for the bytes to line up.
     */
    private static class AnswerTupleScheme extends TupleScheme<Answer> {

        @Override
        public void write(TProtocol prot, Answer struct) throws TException {
            TTupleProtocol oprot = (TTupleProtocol) prot;
            // Unlike the standard writer, the tuple writer checks the isset bits for primitives,
            // so an unset zan is not sent at all.
            BitSet optionals = new BitSet();
            if (struct.isSetId()) {
                optionals.set(0);
            }
            if (struct.isSetPet_name()) {
                optionals.set(1);
            }
            if (struct.isSetHead_portrait()) {
                optionals.set(2);
            }
            if (struct.isSetTime_s()) {
                optionals.set(3);
            }
            if (struct.isSetAnswer()) {
                optionals.set(4);
            }
            if (struct.isSetZan()) {
                optionals.set(5);
            }
            if (struct.isSetAccepted()) {
                optionals.set(6);
            }
            if (struct.isSetWrite_back()) {
                optionals.set(7);
            }
            // The 8 presence bits go first, in order; for example, with only id and answer set,
            // bits 0 and 4 are written, followed by one i32 and one string.
            oprot.writeBitSet(optionals, 8);
            // Values follow in the same order as their presence bits, with no field ids or type
            // tags, which is why reader and writer must agree exactly.
            if (struct.isSetId()) {
                oprot.writeI32(struct.id);
            }
            if (struct.isSetPet_name()) {
                oprot.writeString(struct.pet_name);
            }
            if (struct.isSetHead_portrait()) {
                oprot.writeString(struct.head_portrait);
            }
            if (struct.isSetTime_s()) {
                oprot.writeString(struct.time_s);
            }
            if (struct.isSetAnswer()) {
                oprot.writeString(struct.answer);
            }
            if (struct.isSetZan()) {
                oprot.writeI32(struct.zan);
            }
            if (struct.isSetAccepted()) {
                oprot.writeByte(struct.accepted);
            }
            if (struct.isSetWrite_back()) {
                {
                    // Only the element count is written, with no element-type header; the reader
                    // assumes STRUCT elements.
                    oprot.writeI32(struct.write_back.size());
                    for (WriteBack _iter4 : struct.write_back)
                    {
                        _iter4.write(oprot);
                    }
                }
            }
        }

        @Override
        public void read(TProtocol prot, Answer struct) throws TException {
            TTupleProtocol iprot = (TTupleProtocol) prot;
            // Reads the same 8-bit presence map the writer produced; a field whose bit is clear is
            // not read, and it keeps whatever value this instance already held.
            BitSet incoming = iprot.readBitSet(8);
            // The checks run in the writer's order, bit 0 through 7, because each value is read
            // straight from the stream with no tag to say which field it is.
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
                struct.time_s = iprot.readString();
                struct.setTime_sIsSet(true);
            }
            if (incoming.get(4)) {
                struct.answer = iprot.readString();
                struct.setAnswerIsSet(true);
            }
            if (incoming.get(5)) {
                struct.zan = iprot.readI32();
                struct.setZanIsSet(true);
            }
            if (incoming.get(6)) {
                struct.accepted = iprot.readByte();
                struct.setAcceptedIsSet(true);
            }
            if (incoming.get(7)) {
                {
                    // The count is read as a plain i32 and wrapped in a TList with STRUCT type
                    // only so the loop below can use its size.
                    TList _list5 = new TList(TType.STRUCT, iprot.readI32());
                    struct.write_back = new ArrayList<WriteBack>(_list5.size);
                    for (int _i6 = 0; _i6 < _list5.size; _i6++) {
                        WriteBack _elem7;
                        _elem7 = new WriteBack();
                        _elem7.read(iprot);
                        struct.write_back.add(_elem7);
                    }
                }
                // Marks the list present even when the count was 0, so an empty list read in still
                // reports isSetWrite_back as true.
                struct.setWrite_backIsSet(true);
            }
        }
    }

}
