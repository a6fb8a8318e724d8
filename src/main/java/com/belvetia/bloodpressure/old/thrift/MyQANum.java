/*
 * Holds four integer counters as a Thrift struct and moves them through Thrift protocols and Java
 * serialization. Each counter has a bit in one shared BitSet that records whether it is set.
 * Setters, the full constructor and reads turn a bit on, while clear and unset turn it off. read
 * and write choose a scheme by the scheme class the protocol reports. The standard scheme sends
 * every field with its id and ignores the bits; the tuple scheme sends a 4-bit mask and then only
 * the set fields. The _Fields enum maps wire ids and names to fields.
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

public class MyQANum implements TBase<MyQANum, MyQANum._Fields>,
		Serializable, Cloneable {
	/**
	 * The standard scheme passes this struct name to writeStructBegin.
	 */
	private static final TStruct STRUCT_DESC = new TStruct("MyQANum");

	/**
	 * The short is the field id sent on the wire, and it must match _Fields and the case labels in
	 * the standard scheme.
	 */
	private static final TField QUESTION_NUM_FIELD_DESC = new TField(
			"question_num", TType.I32, (short) 1);
	private static final TField ANSWER_NUM_FIELD_DESC = new TField(
			"answer_num", TType.I32, (short) 2);
	private static final TField ACCEPTED_NUM_FIELD_DESC = new TField(
			"accepted_num", TType.I32, (short) 3);
	private static final TField ZAN_NUM_FIELD_DESC = new TField("zan_num",
			TType.I32, (short) 4);

	/**
	 * Keyed by the scheme class a protocol reports. The static block fills it with exactly two
	 * factories, standard and tuple, so read and write find only those two.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<>();
	public int question_num;
	public int answer_num;
	public int accepted_num;
	public int zan_num;
	/**
	 * These are the bit positions in __isset_bit_vector. The accessors below use the literals 0 to
	 * 3 directly, so these values must stay in step with them and with the tuple scheme's mask
	 * bits.
	 */
	private static final int __QUESTION_NUM_ISSET_ID = 0;
	private static final int __ANSWER_NUM_ISSET_ID = 1;
	private static final int __ACCEPTED_NUM_ISSET_ID = 2;
	private static final int __ZAN_NUM_ISSET_ID = 3;
	/**
	 * The int fields cannot hold null, so these bits are the only record of whether a value was
	 * assigned.
	 */
	private BitSet __isset_bit_vector = new BitSet(4);
	public static final Map<_Fields, FieldMetaData> metaDataMap;

	/**
	 * Every field starts at 0 with its bit clear, so a new instance reports all four fields as
	 * unset.
	 */
	public MyQANum() {
		this.question_num = 0;

		this.answer_num = 0;

		this.accepted_num = 0;

		this.zan_num = 0;
	}

	/**
	 * Unlike the no-arg constructor, this marks all four fields set, so the tuple scheme will send
	 * each of them even when the value is 0.
	 */
	public MyQANum(int question_num, int answer_num, int accepted_num,
			int zan_num) {
		this();
		this.question_num = question_num;
		setQuestion_numIsSet(true);
		this.answer_num = answer_num;
		setAnswer_numIsSet(true);
		this.accepted_num = accepted_num;
		setAccepted_numIsSet(true);
		this.zan_num = zan_num;
		setZan_numIsSet(true);
	}

	/**
	 * Clears this object's own BitSet and ors the other's bits into it, so the two objects never
	 * share a BitSet and later changes to one leave the other alone.
	 */
	public MyQANum(MyQANum other) {
		this.__isset_bit_vector.clear();
		this.__isset_bit_vector.or(other.__isset_bit_vector);
		this.question_num = other.question_num;

		this.answer_num = other.answer_num;

		this.accepted_num = other.accepted_num;

		this.zan_num = other.zan_num;
	}

	/**
	 * The fields are primitives, so the copy constructor already yields a fully independent
	 * object.
	 */
	public MyQANum deepCopy() {
		return new MyQANum(this);
	}

	/**
	 * The values are reset to 0 and read as unset.
	 */
	public void clear() {
		setQuestion_numIsSet(false);
		this.question_num = 0;

		setAnswer_numIsSet(false);
		this.answer_num = 0;

		setAccepted_numIsSet(false);
		this.accepted_num = 0;

		setZan_numIsSet(false);
		this.zan_num = 0;
	}

	public int getQuestion_num() {
		return this.question_num;
	}

	/**
	 * Returns this so setters can be chained. For example, new
	 * MyQANum().setQuestion_num(3).setZan_num(7) leaves answer_num and accepted_num unset at 0.
	 */
	public MyQANum setQuestion_num(int question_num) {
		this.question_num = question_num;
		setQuestion_numIsSet(true);
		return this;
	}

	/**
	 * Clears only the bit; question_num keeps its value and getQuestion_num still returns it.
	 */
	public void unsetQuestion_num() {
		this.__isset_bit_vector.clear(0);
	}

	public boolean isSetQuestion_num() {
		return this.__isset_bit_vector.get(0);
	}

	public void setQuestion_numIsSet(boolean value) {
		this.__isset_bit_vector.set(0, value);
	}

	public int getAnswer_num() {
		return this.answer_num;
	}

	public MyQANum setAnswer_num(int answer_num) {
		this.answer_num = answer_num;
		setAnswer_numIsSet(true);
		return this;
	}

	public void unsetAnswer_num() {
		this.__isset_bit_vector.clear(1);
	}

	public boolean isSetAnswer_num() {
		return this.__isset_bit_vector.get(1);
	}

	public void setAnswer_numIsSet(boolean value) {
		this.__isset_bit_vector.set(1, value);
	}

	public int getAccepted_num() {
		return this.accepted_num;
	}

	public MyQANum setAccepted_num(int accepted_num) {
		this.accepted_num = accepted_num;
		setAccepted_numIsSet(true);
		return this;
	}

	public void unsetAccepted_num() {
		this.__isset_bit_vector.clear(2);
	}

	public boolean isSetAccepted_num() {
		return this.__isset_bit_vector.get(2);
	}

	public void setAccepted_numIsSet(boolean value) {
		this.__isset_bit_vector.set(2, value);
	}

	public int getZan_num() {
		return this.zan_num;
	}

	public MyQANum setZan_num(int zan_num) {
		this.zan_num = zan_num;
		setZan_numIsSet(true);
		return this;
	}

	public void unsetZan_num() {
		this.__isset_bit_vector.clear(3);
	}

	public boolean isSetZan_num() {
		return this.__isset_bit_vector.get(3);
	}

	public void setZan_numIsSet(boolean value) {
		this.__isset_bit_vector.set(3, value);
	}

	/**
	 * A null value unsets the field, and any other value must be an Integer or the cast throws
	 * ClassCastException. A null field throws NullPointerException at the switch.
	 */
	public void setFieldValue(_Fields field, Object value) {
		switch (field) {
		case QUESTION_NUM:
			if (value == null)
				unsetQuestion_num();
			else
				setQuestion_num((Integer) value);
			break;
		case ANSWER_NUM:
			if (value == null)
				unsetAnswer_num();
			else
				setAnswer_num((Integer) value);
			break;
		case ACCEPTED_NUM:
			if (value == null)
				unsetAccepted_num();
			else
				setAccepted_num((Integer) value);
			break;
		case ZAN_NUM:
			if (value == null)
				unsetZan_num();
			else
				setZan_num((Integer) value);
		}
	}

	/**
	 * Returns the stored value boxed even when the field is unset, so an unset field reads as its
	 * current value, which is 0 after construction or clear.
	 */
	public Object getFieldValue(_Fields field) {
		switch (field) {
		case QUESTION_NUM:
			return Integer.valueOf(getQuestion_num());
		case ANSWER_NUM:
			return Integer.valueOf(getAnswer_num());
		case ACCEPTED_NUM:
			return Integer.valueOf(getAccepted_num());
		case ZAN_NUM:
			return Integer.valueOf(getZan_num());
		}
		throw new IllegalStateException();
	}

	/**
	 * Unlike setFieldValue, a null field is rejected explicitly with IllegalArgumentException.
	 */
	public boolean isSet(_Fields field) {
		if (field == null) {
			throw new IllegalArgumentException();
		}
		switch (field) {
		case QUESTION_NUM:
			return isSetQuestion_num();
		case ANSWER_NUM:
			return isSetAnswer_num();
		case ACCEPTED_NUM:
			return isSetAccepted_num();
		case ZAN_NUM:
			return isSetZan_num();
		}
		throw new IllegalStateException();
	}

	public boolean equals(Object that) {
		if ((that == null)
				|| (!(that instanceof MyQANum))) {
			return false;
		}
		return equals((MyQANum) that);
	}

	/**
	 * Every field is treated as present, so only the four values are compared and the isset bits
	 * play no part. A cleared object and one built by the full constructor with four zeros compare
	 * equal.
	 */
	public boolean equals(MyQANum that) {
		if (that == null) {
			return false;
		}
		boolean this_present_question_num = true;
		boolean that_present_question_num = true;
		if ((this_present_question_num)
				|| (that_present_question_num)) {
			if ((!this_present_question_num)
					|| (!that_present_question_num)) {
				return false;
			}
			if (this.question_num != that.question_num) {
				return false;
			}
		}
		boolean this_present_answer_num = true;
		boolean that_present_answer_num = true;
		if ((this_present_answer_num)
				|| (that_present_answer_num)) {
			if ((!this_present_answer_num)
					|| (!that_present_answer_num)) {
				return false;
			}
			if (this.answer_num != that.answer_num) {
				return false;
			}
		}
		boolean this_present_accepted_num = true;
		boolean that_present_accepted_num = true;
		if ((this_present_accepted_num)
				|| (that_present_accepted_num)) {
			if ((!this_present_accepted_num)
					|| (!that_present_accepted_num)) {
				return false;
			}
			if (this.accepted_num != that.accepted_num) {
				return false;
			}
		}
		boolean this_present_zan_num = true;
		boolean that_present_zan_num = true;
		if ((this_present_zan_num)
				|| (that_present_zan_num)) {
			if ((!this_present_zan_num)
					|| (!that_present_zan_num)) {
				return false;
			}
			if (this.zan_num != that.zan_num) {
				return false;
			}
		}
		return true;
	}

	public int hashCode() {
		return 0;
	}

	/**
	 * Walks the fields in id order. For each field it orders first by whether the field is set,
	 * with unset before set because false sorts before true, and then by value only when both are
	 * set. An object with question_num unset comes before one with it set to -5, whatever their
	 * later fields hold. When both objects leave a field unset, its stored values are not
	 * compared.
	 */
	public int compareTo(MyQANum other) {
		// Objects of different runtime classes are ordered by class name alone.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}
		int lastComparison = 0;
		MyQANum typedOther = other;

		lastComparison = Boolean.valueOf(isSetQuestion_num()).compareTo(
				Boolean.valueOf(typedOther.isSetQuestion_num()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetQuestion_num()) {
			lastComparison = TBaseHelper
					.compareTo(this.question_num, typedOther.question_num);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetAnswer_num()).compareTo(
				Boolean.valueOf(typedOther.isSetAnswer_num()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetAnswer_num()) {
			lastComparison = TBaseHelper.compareTo(this.answer_num,
					typedOther.answer_num);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetAccepted_num()).compareTo(
				Boolean.valueOf(typedOther.isSetAccepted_num()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetAccepted_num()) {
			lastComparison = TBaseHelper.compareTo(this.accepted_num,
					typedOther.accepted_num);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetZan_num()).compareTo(
				Boolean.valueOf(typedOther.isSetZan_num()));
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetZan_num()) {
			lastComparison = TBaseHelper.compareTo(this.zan_num,
					typedOther.zan_num);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		return 0;
	}

	public _Fields fieldForId(int fieldId) {
		return _Fields.findByThriftId(fieldId);
	}

	/**
	 * Fills this object in place. Fields absent from the input keep their earlier bits and values
	 * rather than being reset.
	 */
	public void read(TProtocol iprot) throws TException {
		schemes.get(iprot.getScheme()).getScheme().read(
				iprot, this);
	}

	public void write(TProtocol oprot) throws TException {
		schemes.get(oprot.getScheme()).getScheme().write(
				oprot, this);
	}

	/**
	 * Prints all four values whether or not they are set, for example MyQANum(question_num:1,
	 * answer_num:0, accepted_num:0, zan_num:2).
	 */
	public String toString() {
		StringBuilder sb = new StringBuilder("MyQANum(");
		boolean first = true;

		sb.append("question_num:");
		sb.append(this.question_num);
		first = false;
		if (!first)
			sb.append(", ");
		sb.append("answer_num:");
		sb.append(this.answer_num);
		first = false;
		if (!first)
			sb.append(", ");
		sb.append("accepted_num:");
		sb.append(this.accepted_num);
		first = false;
		if (!first)
			sb.append(", ");
		sb.append("zan_num:");
		sb.append(this.zan_num);
		first = false;
		sb.append(")");
		return sb.toString();
	}

	/**
	 * Performs no checks. The standard scheme calls it after reading and before writing; the tuple
	 * scheme does not call it.
	 */
	public void validate() throws TException {
	}

	/**
	 * Java serialization writes the struct with the compact protocol over the object stream. Any
	 * TException is wrapped in an IOException so callers see the exception type serialization
	 * declares.
	 */
	private void writeObject(ObjectOutputStream out) throws IOException {
		try {
			write(new TCompactProtocol(new TIOStreamTransport(out)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	/**
	 * Java serialization does not run field initializers here, so the BitSet must be created
	 * before read starts setting bits in it.
	 */
	private void readObject(ObjectInputStream in) throws IOException,
			ClassNotFoundException {
		try {

			this.__isset_bit_vector = new BitSet(1);
			read(new TCompactProtocol(new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new IOException(te);
		}
	}

	static {
		// Each factory is stored under the scheme class that read and write will look up.
		schemes.put(StandardScheme.class, new MyQANumStandardSchemeFactory());

		schemes.put(TupleScheme.class, new MyQANumTupleSchemeFactory());

		// EnumMap keeps the entries in field order, and the map is wrapped unmodifiable before it
		// is published.
		Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
		tmpMap.put(_Fields.QUESTION_NUM,
				new FieldMetaData("question_num", TFieldRequirementType.DEFAULT,
						new FieldValueMetaData(TType.I32)));

		tmpMap.put(_Fields.ANSWER_NUM,
				new FieldMetaData("answer_num", TFieldRequirementType.DEFAULT,
						new FieldValueMetaData(TType.I32)));

		tmpMap.put(_Fields.ACCEPTED_NUM,
				new FieldMetaData("accepted_num", TFieldRequirementType.DEFAULT,
						new FieldValueMetaData(TType.I32)));

		tmpMap.put(_Fields.ZAN_NUM, new FieldMetaData("zan_num", TFieldRequirementType.DEFAULT,
				new FieldValueMetaData(TType.I32)));

		metaDataMap = Collections.unmodifiableMap(tmpMap);

		// Registers the map under this class so that FieldMetaData can return it when asked by
		// class.
		FieldMetaData.addStructMetaDataMap(MyQANum.class, metaDataMap);
	}

	private static class MyQANumStandardSchemeFactory implements
			SchemeFactory {
		/**
		 * Returns a new scheme instance on every call.
		 */
		public MyQANumStandardScheme getScheme() {
			return new MyQANumStandardScheme();
		}
	}

	private static class MyQANumStandardScheme extends
			StandardScheme<MyQANum> {
		/**
		 * Fields are read until a STOP arrives. Unknown ids, or a known id with the wrong
		 * type, are skipped rather than rejected, and fields that never arrive stay unset with
		 * their prior values.
		 */
		public void read(TProtocol iprot,
				MyQANum struct) throws TException {
			iprot.readStructBegin();
			while (true) {
				TField schemeField = iprot.readFieldBegin();
				if (schemeField.type == TType.STOP) {
					break;
				}
				// Dispatches on the wire id, not the name. Ids 1 to 4 must match the field
				// descriptors and _Fields.
				switch (schemeField.id) {
				case 1:
					if (schemeField.type == TType.I32) {
						struct.question_num = iprot.readI32();
						struct.setQuestion_numIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 2:
					if (schemeField.type == TType.I32) {
						struct.answer_num = iprot.readI32();
						struct.setAnswer_numIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 3:
					if (schemeField.type == TType.I32) {
						struct.accepted_num = iprot.readI32();
						struct.setAccepted_numIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 4:
					if (schemeField.type == TType.I32) {
						struct.zan_num = iprot.readI32();
						struct.setZan_numIsSet(true);
					} else {
						TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				default:
					TProtocolUtil.skip(iprot, schemeField.type);
				}

				// Called for every field, including skipped ones, so the protocol stays aligned
				// before the next readFieldBegin.
				iprot.readFieldEnd();
			}

			iprot.readStructEnd();

			struct.validate();
		}

		/**
		 * Writes all four fields with their ids, whatever the isset bits say. A cleared struct
		 * therefore goes out as four zeros and reads back with every field marked set.
		 */
		public void write(TProtocol oprot,
				MyQANum struct) throws TException {
			struct.validate();

			oprot.writeStructBegin(MyQANum.STRUCT_DESC);
			oprot.writeFieldBegin(MyQANum.QUESTION_NUM_FIELD_DESC);
			oprot.writeI32(struct.question_num);
			oprot.writeFieldEnd();
			oprot.writeFieldBegin(MyQANum.ANSWER_NUM_FIELD_DESC);
			oprot.writeI32(struct.answer_num);
			oprot.writeFieldEnd();
			oprot.writeFieldBegin(MyQANum.ACCEPTED_NUM_FIELD_DESC);
			oprot.writeI32(struct.accepted_num);
			oprot.writeFieldEnd();
			oprot.writeFieldBegin(MyQANum.ZAN_NUM_FIELD_DESC);
			oprot.writeI32(struct.zan_num);
			oprot.writeFieldEnd();
			// This STOP marker is what ends the loop in read.
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}
	}

	private static class MyQANumTupleSchemeFactory implements
			SchemeFactory {
		public MyQANumTupleScheme getScheme() {
			return new MyQANumTupleScheme();
		}
	}

	private static class MyQANumTupleScheme extends
			TupleScheme<MyQANum> {
		/**
		 * Sends a 4-bit mask of the set fields, then only those values, in id order. With only
		 * answer_num and zan_num set, bits 1 and 3 go out, followed by two I32 values: answer_num,
		 * then zan_num.
		 */
		public void write(TProtocol prot, MyQANum struct)
				throws TException {
			// The cast requires a TTupleProtocol, so any other protocol throws ClassCastException.
			TTupleProtocol oprot = (TTupleProtocol) prot;
			BitSet optionals = new BitSet();
			if (struct.isSetQuestion_num()) {
				optionals.set(0);
			}
			if (struct.isSetAnswer_num()) {
				optionals.set(1);
			}
			if (struct.isSetAccepted_num()) {
				optionals.set(2);
			}
			if (struct.isSetZan_num()) {
				optionals.set(3);
			}
			oprot.writeBitSet(optionals, 4);
			if (struct.isSetQuestion_num()) {
				oprot.writeI32(struct.question_num);
			}
			if (struct.isSetAnswer_num()) {
				oprot.writeI32(struct.answer_num);
			}
			if (struct.isSetAccepted_num()) {
				oprot.writeI32(struct.accepted_num);
			}
			if (struct.isSetZan_num())
				oprot.writeI32(struct.zan_num);
		}

		/**
		 * Must mirror write exactly: the mask comes first, then the values in the same order,
		 * because nothing on the wire says which value belongs to which field. Fields whose bit is
		 * clear keep their earlier state.
		 */
		public void read(TProtocol prot, MyQANum struct)
				throws TException {
			TTupleProtocol iprot = (TTupleProtocol) prot;
			BitSet incoming = iprot.readBitSet(4);
			if (incoming.get(0)) {
				struct.question_num = iprot.readI32();
				struct.setQuestion_numIsSet(true);
			}
			if (incoming.get(1)) {
				struct.answer_num = iprot.readI32();
				struct.setAnswer_numIsSet(true);
			}
			if (incoming.get(2)) {
				struct.accepted_num = iprot.readI32();
				struct.setAccepted_numIsSet(true);
			}
			if (incoming.get(3)) {
				struct.zan_num = iprot.readI32();
				struct.setZan_numIsSet(true);
			}
		}
	}

	/**
	 * Links each field to its wire id and name. findByThriftId and findByName return null for
	 * unknown keys, while findByThriftIdOrThrow throws IllegalArgumentException instead.
	 */
	public static enum _Fields implements TFieldIdEnum {
		QUESTION_NUM((short) 1, "question_num"), ANSWER_NUM((short) 2,
				"answer_num"), ACCEPTED_NUM((short) 3, "accepted_num"), ZAN_NUM(
				(short) 4, "zan_num");

		private static final Map<String, _Fields> byName = new HashMap<>();
		private final short _thriftId;
		private final String _fieldName;

		public static _Fields findByThriftId(int fieldId) {
			switch (fieldId) {
			case 1:
				return QUESTION_NUM;
			case 2:
				return ANSWER_NUM;
			case 3:
				return ACCEPTED_NUM;
			case 4:
				return ZAN_NUM;
			}
			// Any id outside 1 to 4, such as 0 or 5, lands here.
			return null;
		}

		public static _Fields findByThriftIdOrThrow(int fieldId) {
			_Fields fields = findByThriftId(fieldId);
			if (fields == null)
				throw new IllegalArgumentException("Field " + fieldId
						+ " doesn't exist!");
			return fields;
		}

		public static _Fields findByName(String name) {
			return byName.get(name);
		}

		private _Fields(short thriftId, String fieldName) {
			this._thriftId = thriftId;
			this._fieldName = fieldName;
		}

		public short getThriftFieldId() {
			return this._thriftId;
		}

		public String getFieldName() {
			return this._fieldName;
		}

		static {
			// Filled here rather than in the constructor because the enum constants are built
			// before this static map is initialized.
			for (_Fields field : EnumSet.allOf(_Fields.class)){
				byName.put(field.getFieldName(), field);
			}	
		}
	}
}
