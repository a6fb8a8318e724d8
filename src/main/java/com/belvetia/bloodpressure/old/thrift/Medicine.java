/*
 * Holds one medicine record as an Apache Thrift struct and converts it to and from Thrift
 * protocols. Presence is tracked in two ways. id and cate1 are primitives whose set state lives in
 * a two-bit BitSet, while each string counts as set exactly when it is non-null. The accessors,
 * setFieldValue, equals, compareTo and both serialization schemes all read that presence state,
 * but not in the same way: equals and the standard writer treat id and cate1 as always present,
 * whereas compareTo and the tuple writer go by their bits. read and write pick a scheme from the
 * static schemes map using the protocol's scheme class, and Java serialization goes through the
 * same path over a compact protocol.
 */
package com.belvetia.bloodpressure.old.thrift;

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
import org.apache.thrift.protocol.TStruct;
import org.apache.thrift.protocol.TTupleProtocol;
import org.apache.thrift.protocol.TType;
import org.apache.thrift.scheme.IScheme;
import org.apache.thrift.scheme.SchemeFactory;
import org.apache.thrift.scheme.StandardScheme;
import org.apache.thrift.scheme.TupleScheme;
import org.apache.thrift.transport.TIOStreamTransport;

/**
 * 药物类
 */
public class Medicine implements TBase<Medicine, Medicine._Fields>, java.io.Serializable, Cloneable {
	
	
	//药物ID
	public int id;					
	
	//药物常用名
	public String name_common;				
	
	//药物外文名
	public String name_English;						
	
	//药物商品名
	public String name_commercial;						
	
	//药物类别一级
	public byte cate1;				
	
	//药物类别二级
	public String cate2;					
	
	//化学成分
	public String constituent;							
	
	//药物简介
	public String summary;						
	
	//药效作用
	public String the_function;			
	
	//使用说明
	public String the_usage;		
	
	//不良反应
	public String untoward_effect;			
	
	//禁忌
	public String taboo;						
	
	//注意事项
	public String attention;						
	
	//药理作用
	public String yaoli;						
	
	//药物相互作用
	public String interaction;						
	
	//临床评价
	public String linchuang;						
	
	//药物原网页链接
	public String url;					
	
	//药物图片网页链接
	public String img_url;					
	
	/**
	 * Every string except name_common starts as an empty string, so a new instance reports those
	 * sixteen fields as set and the standard writer emits them. name_common is never assigned
	 * here, so it stays null and counts as unset. id and cate1 keep zero without their presence
	 * bits, so isSetId and isSetCate1 return false until a setter or a reader marks them.
	 */
	public Medicine() {
		
		// An empty string, unlike null, counts as present for isSetName_English, equals, compareTo
		// and both writers.
		name_English = "";
		
		name_commercial = "";
		
		// Assigning cate1 directly leaves its presence bit alone; only setCate1, setCate1IsSet or
		// a reader raises that bit.
		cate1 = 0;
		
		cate2 = "";
		
		constituent = "";
		
		summary = "";
		
		the_function = "";
		
		the_usage = "";
		
		untoward_effect = "";
		
		taboo = "";
		
		attention = "";
		
		yaoli = "";
		
		interaction = "";
		
		linchuang = "";
		
		url = "";
		
		img_url = "";
	}

	/**
	 * Runs the default constructor first and then overwrites every field, so a string argument
	 * passed as null ends up unset even though the default constructor had made it empty.
	 */
	public Medicine(
			int id, 
			String name_common,
			String name_English, String name_commercial, byte cate1, String cate2,
			String constituent, String summary, String the_function, String the_usage,
			String untoward_effect, String taboo, String attention, String yaoli, String interaction,
			String linchuang, String url, String img_url) {
		// The call to this() fills the defaults, and the bit vector is already allocated by its
		// field initializer before this body runs.
		this();
		this.id = id;
		// id is assigned directly, so its bit has to be raised by hand. Without this call isSetId
		// would stay false, and compareTo and the tuple writer would treat the id as absent.
		setIdIsSet(true);
		this.name_common = name_common;
		this.name_English = name_English;
		this.name_commercial = name_commercial;
		this.cate1 = cate1;
		// Same reason as for id: the direct assignment above does not mark cate1 as present.
		setCate1IsSet(true);
		this.cate2 = cate2;
		this.constituent = constituent;
		this.summary = summary;
		this.the_function = the_function;
		this.the_usage = the_usage;
		this.untoward_effect = untoward_effect;
		this.taboo = taboo;
		this.attention = attention;
		this.yaoli = yaoli;
		this.interaction = interaction;
		this.linchuang = linchuang;
		this.url = url;
		this.img_url = img_url;
	}

	/**
	 * Performs a deep copy on <i>other</i>.
	 */
	public Medicine(Medicine other) {
		// Does not call this(), so a string that is unset in other stays null here instead of
		// picking up the default empty string. The bit vector, already created by its initializer,
		// is cleared and then ORed with the source bits, so the presence of id and cate1 is copied
		// exactly.
		__isset_bit_vector.clear();
		__isset_bit_vector.or(other.__isset_bit_vector);
		// Primitives are copied whatever their bits say; the bits copied above decide whether the
		// values count as set.
		this.id = other.id;
		// Strings are immutable, so sharing the reference is enough for an independent copy of the
		// text.
		if (other.isSetName_common()) {
			this.name_common = other.name_common;
		}
		if (other.isSetName_English()) {
			this.name_English = other.name_English;
		}
		if (other.isSetName_commercial()) {
			this.name_commercial = other.name_commercial;
		}
		this.cate1 = other.cate1;
		if (other.isSetCate2()) {
			this.cate2 = other.cate2;
		}
		if (other.isSetConstituent()) {
			this.constituent = other.constituent;
		}
		if (other.isSetSummary()) {
			this.summary = other.summary;
		}
		if (other.isSetThe_function()) {
			this.the_function = other.the_function;
		}
		if (other.isSetThe_usage()) {
			this.the_usage = other.the_usage;
		}
		if (other.isSetUntoward_effect()) {
			this.untoward_effect = other.untoward_effect;
		}
		if (other.isSetTaboo()) {
			this.taboo = other.taboo;
		}
		if (other.isSetAttention()) {
			this.attention = other.attention;
		}
		if (other.isSetYaoli()) {
			this.yaoli = other.yaoli;
		}
		if (other.isSetInteraction()) {
			this.interaction = other.interaction;
		}
		if (other.isSetLinchuang()) {
			this.linchuang = other.linchuang;
		}
		if (other.isSetUrl()) {
			this.url = other.url;
		}
		if (other.isSetImg_url()) {
			this.img_url = other.img_url;
		}
	}

	/**
	 * Delegates to the copy constructor, so presence carries over: null strings stay null and both
	 * bits match the source.
	 */
	@Override
	public Medicine deepCopy() {
		return new Medicine(this);
	}

	/**
	 * Leaves the object in exactly the state the default constructor produces. name_common becomes
	 * null, the other strings become empty and still count as set, and id and cate1 are zeroed
	 * with their bits cleared.
	 */
	@Override
	public void clear() {
		setIdIsSet(false);
		this.id = 0;
		this.name_common = null;
		this.name_English = "";
		this.name_commercial = "";
		// cate1 loses its presence bit and is zeroed.
		setCate1IsSet(false);
		this.cate1 = 0;
		this.cate2 = "";
		this.constituent = "";
		this.summary = "";
		this.the_function = "";
		this.the_usage = "";
		this.untoward_effect = "";
		this.taboo = "";
		this.attention = "";
		this.yaoli = "";
		this.interaction = "";
		this.linchuang = "";
		this.url = "";
		this.img_url = "";
	}

	public int getId() {
		return this.id;
	}

	/**
	 * Raises the presence bit together with the value, so a later tuple write includes id and
	 * compareTo treats it as present.
	 */
	public Medicine setId(int id) {
		this.id = id;
		setIdIsSet(true);
		return this;
	}

	/**
	 * Clears only the presence bit. The stored number is kept, so getId still returns it and
	 * equals, which ignores the bit, still compares it.
	 */
	public void unsetId() {
		__isset_bit_vector.clear(__ID_ISSET_ID);
	}

	/** Returns true if field id is set (has been assigned a value) and false otherwise */
	public boolean isSetId() {
		return __isset_bit_vector.get(__ID_ISSET_ID);
	}

	/**
	 * Sets or clears bit __ID_ISSET_ID without touching the value; both readers call this right
	 * after assigning id directly.
	 */
	public void setIdIsSet(boolean value) {
		__isset_bit_vector.set(__ID_ISSET_ID, value);
	}

	public String getName_common() {
		return this.name_common;
	}

	/**
	 * Passing null here has the same effect as unsetName_common, because a string's presence is
	 * simply being non-null.
	 */
	public Medicine setName_common(String name_common) {
		this.name_common = name_common;
		return this;
	}

	/**
	 * Nulling is the only way to mark name_common absent; this is also the state the default
	 * constructor and clear leave it in.
	 */
	public void unsetName_common() {
		this.name_common = null;
	}

	/** Returns true if field name_common is set (has been assigned a value) and false otherwise */
	public boolean isSetName_common() {
		return this.name_common != null;
	}

	/**
	 * Only the false case does anything, by nulling the field. Passing true cannot make a null
	 * string present; the readers call it after assigning a value read from the wire, where it
	 * changes nothing.
	 */
	public void setName_commonIsSet(boolean value) {
		if (!value) {
			this.name_common = null;
		}
	}

	public String getName_English() {
		return this.name_English;
	}

	/**
	 * As with every string field, an empty string counts as set and is sent by both schemes; pass
	 * null to leave the field out.
	 */
	public Medicine setName_English(String name_English) {
		this.name_English = name_English;
		return this;
	}

	/**
	 * Needed to drop name_English from the wire, because the default constructor and clear both
	 * leave it as an empty string that is still written.
	 */
	public void unsetName_English() {
		this.name_English = null;
	}

	/** Returns true if field name_English is set (has been assigned a value) and false otherwise */
	public boolean isSetName_English() {
		return this.name_English != null;
	}

	public void setName_EnglishIsSet(boolean value) {
		if (!value) {
			this.name_English = null;
		}
	}

	public String getName_commercial() {
		return this.name_commercial;
	}

	public Medicine setName_commercial(String name_commercial) {
		this.name_commercial = name_commercial;
		return this;
	}

	public void unsetName_commercial() {
		this.name_commercial = null;
	}

	/** Returns true if field name_commercial is set (has been assigned a value) and false otherwise */
	public boolean isSetName_commercial() {
		return this.name_commercial != null;
	}

	public void setName_commercialIsSet(boolean value) {
		if (!value) {
			this.name_commercial = null;
		}
	}

	public byte getCate1() {
		return this.cate1;
	}

	/**
	 * Stores the value and raises bit __CATE1_ISSET_ID; assigning the public field cate1 directly
	 * would leave the bit as it was.
	 */
	public Medicine setCate1(byte cate1) {
		this.cate1 = cate1;
		setCate1IsSet(true);
		return this;
	}

	/**
	 * Clears only the bit; cate1 keeps its byte value, and the standard writer still emits it
	 * because it writes cate1 without checking presence.
	 */
	public void unsetCate1() {
		__isset_bit_vector.clear(__CATE1_ISSET_ID);
	}

	/** Returns true if field cate1 is set (has been assigned a value) and false otherwise */
	public boolean isSetCate1() {
		return __isset_bit_vector.get(__CATE1_ISSET_ID);
	}

	/**
	 * Paired with the direct assignments of cate1 in the constructors and both readers.
	 */
	public void setCate1IsSet(boolean value) {
		__isset_bit_vector.set(__CATE1_ISSET_ID, value);
	}

	public String getCate2() {
		return this.cate2;
	}

	/**
	 * Like the other string setters, no bit is touched; presence follows from whether cate2 is
	 * null.
	 */
	public Medicine setCate2(String cate2) {
		this.cate2 = cate2;
		return this;
	}

	public void unsetCate2() {
		this.cate2 = null;
	}

	/** Returns true if field cate2 is set (has been assigned a value) and false otherwise */
	public boolean isSetCate2() {
		return this.cate2 != null;
	}

	public void setCate2IsSet(boolean value) {
		if (!value) {
			this.cate2 = null;
		}
	}

	public String getConstituent() {
		return this.constituent;
	}

	public Medicine setConstituent(String constituent) {
		this.constituent = constituent;
		return this;
	}

	public void unsetConstituent() {
		this.constituent = null;
	}

	/** Returns true if field constituent is set (has been assigned a value) and false otherwise */
	public boolean isSetConstituent() {
		return this.constituent != null;
	}

	public void setConstituentIsSet(boolean value) {
		if (!value) {
			this.constituent = null;
		}
	}

	public String getSummary() {
		return this.summary;
	}

	public Medicine setSummary(String summary) {
		this.summary = summary;
		return this;
	}

	public void unsetSummary() {
		this.summary = null;
	}

	/** Returns true if field summary is set (has been assigned a value) and false otherwise */
	public boolean isSetSummary() {
		return this.summary != null;
	}

	public void setSummaryIsSet(boolean value) {
		if (!value) {
			this.summary = null;
		}
	}

	public String getThe_function() {
		return this.the_function;
	}

	public Medicine setThe_function(String the_function) {
		this.the_function = the_function;
		return this;
	}

	public void unsetThe_function() {
		this.the_function = null;
	}

	/** Returns true if field the_function is set (has been assigned a value) and false otherwise */
	public boolean isSetThe_function() {
		return this.the_function != null;
	}

	public void setThe_functionIsSet(boolean value) {
		if (!value) {
			this.the_function = null;
		}
	}

	public String getThe_usage() {
		return this.the_usage;
	}

	public Medicine setThe_usage(String the_usage) {
		this.the_usage = the_usage;
		return this;
	}

	public void unsetThe_usage() {
		this.the_usage = null;
	}

	/** Returns true if field the_usage is set (has been assigned a value) and false otherwise */
	public boolean isSetThe_usage() {
		return this.the_usage != null;
	}

	public void setThe_usageIsSet(boolean value) {
		if (!value) {
			this.the_usage = null;
		}
	}

	public String getUntoward_effect() {
		return this.untoward_effect;
	}

	public Medicine setUntoward_effect(String untoward_effect) {
		this.untoward_effect = untoward_effect;
		return this;
	}

	public void unsetUntoward_effect() {
		this.untoward_effect = null;
	}

	/** Returns true if field untoward_effect is set (has been assigned a value) and false otherwise */
	public boolean isSetUntoward_effect() {
		return this.untoward_effect != null;
	}

	public void setUntoward_effectIsSet(boolean value) {
		if (!value) {
			this.untoward_effect = null;
		}
	}

	public String getTaboo() {
		return this.taboo;
	}

	public Medicine setTaboo(String taboo) {
		this.taboo = taboo;
		return this;
	}

	public void unsetTaboo() {
		this.taboo = null;
	}

	/** Returns true if field taboo is set (has been assigned a value) and false otherwise */
	public boolean isSetTaboo() {
		return this.taboo != null;
	}

	public void setTabooIsSet(boolean value) {
		if (!value) {
			this.taboo = null;
		}
	}

	public String getAttention() {
		return this.attention;
	}

	public Medicine setAttention(String attention) {
		this.attention = attention;
		return this;
	}

	public void unsetAttention() {
		this.attention = null;
	}

	/** Returns true if field attention is set (has been assigned a value) and false otherwise */
	public boolean isSetAttention() {
		return this.attention != null;
	}

	public void setAttentionIsSet(boolean value) {
		if (!value) {
			this.attention = null;
		}
	}

	public String getYaoli() {
		return this.yaoli;
	}

	public Medicine setYaoli(String yaoli) {
		this.yaoli = yaoli;
		return this;
	}

	public void unsetYaoli() {
		this.yaoli = null;
	}

	/** Returns true if field yaoli is set (has been assigned a value) and false otherwise */
	public boolean isSetYaoli() {
		return this.yaoli != null;
	}

	public void setYaoliIsSet(boolean value) {
		if (!value) {
			this.yaoli = null;
		}
	}

	public String getInteraction() {
		return this.interaction;
	}

	public Medicine setInteraction(String interaction) {
		this.interaction = interaction;
		return this;
	}

	public void unsetInteraction() {
		this.interaction = null;
	}

	/** Returns true if field interaction is set (has been assigned a value) and false otherwise */
	public boolean isSetInteraction() {
		return this.interaction != null;
	}

	public void setInteractionIsSet(boolean value) {
		if (!value) {
			this.interaction = null;
		}
	}

	public String getLinchuang() {
		return this.linchuang;
	}

	public Medicine setLinchuang(String linchuang) {
		this.linchuang = linchuang;
		return this;
	}

	public void unsetLinchuang() {
		this.linchuang = null;
	}

	/** Returns true if field linchuang is set (has been assigned a value) and false otherwise */
	public boolean isSetLinchuang() {
		return this.linchuang != null;
	}

	public void setLinchuangIsSet(boolean value) {
		if (!value) {
			this.linchuang = null;
		}
	}

	public String getUrl() {
		return this.url;
	}

	public Medicine setUrl(String url) {
		this.url = url;
		return this;
	}

	public void unsetUrl() {
		this.url = null;
	}

	/** Returns true if field url is set (has been assigned a value) and false otherwise */
	public boolean isSetUrl() {
		return this.url != null;
	}

	public void setUrlIsSet(boolean value) {
		if (!value) {
			this.url = null;
		}
	}

	public String getImg_url() {
		return this.img_url;
	}

	public Medicine setImg_url(String img_url) {
		this.img_url = img_url;
		return this;
	}

	public void unsetImg_url() {
		this.img_url = null;
	}

	/** Returns true if field img_url is set (has been assigned a value) and false otherwise */
	public boolean isSetImg_url() {
		return this.img_url != null;
	}

	public void setImg_urlIsSet(boolean value) {
		if (!value) {
			this.img_url = null;
		}
	}

	/**
	 * Generic setter keyed by _Fields. A null value unsets the field through its unset method, and
	 * anything else is cast to the field's Java type and passed to the typed setter. A value of
	 * the wrong type throws ClassCastException, and a null field makes the enum switch throw
	 * NullPointerException.
	 */
	public void setFieldValue(_Fields field, Object value) {
		switch (field) {
		case ID:
			// For id, a null value clears only the bit and keeps the old number, as unsetId does.
			if (value == null) {
				unsetId();
			} else {
				// The cast needs an Integer; a Long or Short value fails the cast instead of being
				// converted.
				setId((Integer)value);
			}
			break;

		case NAME_COMMON:
			if (value == null) {
				unsetName_common();
			} else {
				setName_common((String)value);
			}
			break;

		case NAME__ENGLISH:
			if (value == null) {
				unsetName_English();
			} else {
				setName_English((String)value);
			}
			break;

		case NAME_COMMERCIAL:
			if (value == null) {
				unsetName_commercial();
			} else {
				setName_commercial((String)value);
			}
			break;

		case CATE1:
			if (value == null) {
				unsetCate1();
			} else {
				// CATE1 expects a Byte, so an Integer such as 3 fails the cast even though it
				// would fit in a byte.
				setCate1((Byte)value);
			}
			break;

		case CATE2:
			if (value == null) {
				unsetCate2();
			} else {
				setCate2((String)value);
			}
			break;

		case CONSTITUENT:
			if (value == null) {
				unsetConstituent();
			} else {
				setConstituent((String)value);
			}
			break;

		case SUMMARY:
			if (value == null) {
				unsetSummary();
			} else {
				setSummary((String)value);
			}
			break;

		case THE_FUNCTION:
			if (value == null) {
				unsetThe_function();
			} else {
				setThe_function((String)value);
			}
			break;

		case THE_USAGE:
			if (value == null) {
				unsetThe_usage();
			} else {
				setThe_usage((String)value);
			}
			break;

		case UNTOWARD_EFFECT:
			if (value == null) {
				unsetUntoward_effect();
			} else {
				setUntoward_effect((String)value);
			}
			break;

		case TABOO:
			if (value == null) {
				unsetTaboo();
			} else {
				setTaboo((String)value);
			}
			break;

		case ATTENTION:
			if (value == null) {
				unsetAttention();
			} else {
				setAttention((String)value);
			}
			break;

		case YAOLI:
			if (value == null) {
				unsetYaoli();
			} else {
				setYaoli((String)value);
			}
			break;

		case INTERACTION:
			if (value == null) {
				unsetInteraction();
			} else {
				setInteraction((String)value);
			}
			break;

		case LINCHUANG:
			if (value == null) {
				unsetLinchuang();
			} else {
				setLinchuang((String)value);
			}
			break;

		case URL:
			if (value == null) {
				unsetUrl();
			} else {
				setUrl((String)value);
			}
			break;

		case IMG_URL:
			if (value == null) {
				unsetImg_url();
			} else {
				setImg_url((String)value);
			}
			break;

		}
	}

	/**
	 * Returns the stored value whether or not the field is set. id and cate1 come back boxed, so a
	 * new instance yields Integer 0 for an unset id, and unset strings yield null.
	 */
	public Object getFieldValue(_Fields field) {
		switch (field) {
		case ID:
			return Integer.valueOf(getId());

		case NAME_COMMON:
			return getName_common();

		case NAME__ENGLISH:
			return getName_English();

		case NAME_COMMERCIAL:
			return getName_commercial();

		case CATE1:
			return Byte.valueOf(getCate1());

		case CATE2:
			return getCate2();

		case CONSTITUENT:
			return getConstituent();

		case SUMMARY:
			return getSummary();

		case THE_FUNCTION:
			return getThe_function();

		case THE_USAGE:
			return getThe_usage();

		case UNTOWARD_EFFECT:
			return getUntoward_effect();

		case TABOO:
			return getTaboo();

		case ATTENTION:
			return getAttention();

		case YAOLI:
			return getYaoli();

		case INTERACTION:
			return getInteraction();

		case LINCHUANG:
			return getLinchuang();

		case URL:
			return getUrl();

		case IMG_URL:
			return getImg_url();

		}
		// Every constant returns inside the switch, so this line is reached only by a field value
		// that has no case.
		throw new IllegalStateException();
	}

	/** Returns true if field corresponding to fieldID is set (has been assigned a value) and false otherwise */
	public boolean isSet(_Fields field) {
		// A null field is rejected here with IllegalArgumentException, before the switch would
		// throw NullPointerException.
		if (field == null) {
			throw new IllegalArgumentException();
		}

		switch (field) {
		case ID:
			return isSetId();
		case NAME_COMMON:
			return isSetName_common();
		case NAME__ENGLISH:
			return isSetName_English();
		case NAME_COMMERCIAL:
			return isSetName_commercial();
		case CATE1:
			return isSetCate1();
		case CATE2:
			return isSetCate2();
		case CONSTITUENT:
			return isSetConstituent();
		case SUMMARY:
			return isSetSummary();
		case THE_FUNCTION:
			return isSetThe_function();
		case THE_USAGE:
			return isSetThe_usage();
		case UNTOWARD_EFFECT:
			return isSetUntoward_effect();
		case TABOO:
			return isSetTaboo();
		case ATTENTION:
			return isSetAttention();
		case YAOLI:
			return isSetYaoli();
		case INTERACTION:
			return isSetInteraction();
		case LINCHUANG:
			return isSetLinchuang();
		case URL:
			return isSetUrl();
		case IMG_URL:
			return isSetImg_url();
		}
		throw new IllegalStateException();
	}

	/**
	 * Anything that is not a Medicine, including null, is unequal; a Medicine is passed on to the
	 * typed overload.
	 */
	@Override
	public boolean equals(Object that) {
		if (that == null)
			return false;
		if (that instanceof Medicine)
			return this.equals((Medicine)that);
		return false;
	}

	/**
	 * Compares the fields in id order and returns false at the first difference. id and cate1 are
	 * always treated as present, so their values are compared even when their bits are clear. A
	 * string pair is equal when both are null, or when both are non-null and String.equals agrees;
	 * null against an empty string is unequal.
	 */
	public boolean equals(Medicine that) {
		if (that == null)
			return false;

		// Both flags are fixed at true, so the presence test always passes and only the values
		// decide; an unset id of 0 equals a set id of 0.
		boolean this_present_id = true;
		boolean that_present_id = true;
		if (this_present_id || that_present_id) {
			if (!(this_present_id && that_present_id))
				return false;
			if (this.id != that.id)
				return false;
		}

		// The true && prefix does not change the result; presence here is just the field being
		// non-null.
		boolean this_present_name_common = true && this.isSetName_common();
		boolean that_present_name_common = true && that.isSetName_common();
		if (this_present_name_common || that_present_name_common) {
			if (!(this_present_name_common && that_present_name_common))
				return false;
			// Both sides are non-null at this point, because the mixed case already returned false
			// above.
			if (!this.name_common.equals(that.name_common))
				return false;
		}

		boolean this_present_name_English = true && this.isSetName_English();
		boolean that_present_name_English = true && that.isSetName_English();
		if (this_present_name_English || that_present_name_English) {
			if (!(this_present_name_English && that_present_name_English))
				return false;
			if (!this.name_English.equals(that.name_English))
				return false;
		}

		boolean this_present_name_commercial = true && this.isSetName_commercial();
		boolean that_present_name_commercial = true && that.isSetName_commercial();
		if (this_present_name_commercial || that_present_name_commercial) {
			if (!(this_present_name_commercial && that_present_name_commercial))
				return false;
			if (!this.name_commercial.equals(that.name_commercial))
				return false;
		}

		// As with id, cate1 presence is fixed at true, so only the byte values are compared.
		boolean this_present_cate1 = true;
		boolean that_present_cate1 = true;
		if (this_present_cate1 || that_present_cate1) {
			if (!(this_present_cate1 && that_present_cate1))
				return false;
			if (this.cate1 != that.cate1)
				return false;
		}

		boolean this_present_cate2 = true && this.isSetCate2();
		boolean that_present_cate2 = true && that.isSetCate2();
		if (this_present_cate2 || that_present_cate2) {
			if (!(this_present_cate2 && that_present_cate2))
				return false;
			if (!this.cate2.equals(that.cate2))
				return false;
		}

		boolean this_present_constituent = true && this.isSetConstituent();
		boolean that_present_constituent = true && that.isSetConstituent();
		if (this_present_constituent || that_present_constituent) {
			if (!(this_present_constituent && that_present_constituent))
				return false;
			if (!this.constituent.equals(that.constituent))
				return false;
		}

		boolean this_present_summary = true && this.isSetSummary();
		boolean that_present_summary = true && that.isSetSummary();
		if (this_present_summary || that_present_summary) {
			if (!(this_present_summary && that_present_summary))
				return false;
			if (!this.summary.equals(that.summary))
				return false;
		}

		boolean this_present_the_function = true && this.isSetThe_function();
		boolean that_present_the_function = true && that.isSetThe_function();
		if (this_present_the_function || that_present_the_function) {
			if (!(this_present_the_function && that_present_the_function))
				return false;
			if (!this.the_function.equals(that.the_function))
				return false;
		}

		boolean this_present_the_usage = true && this.isSetThe_usage();
		boolean that_present_the_usage = true && that.isSetThe_usage();
		if (this_present_the_usage || that_present_the_usage) {
			if (!(this_present_the_usage && that_present_the_usage))
				return false;
			if (!this.the_usage.equals(that.the_usage))
				return false;
		}

		boolean this_present_untoward_effect = true && this.isSetUntoward_effect();
		boolean that_present_untoward_effect = true && that.isSetUntoward_effect();
		if (this_present_untoward_effect || that_present_untoward_effect) {
			if (!(this_present_untoward_effect && that_present_untoward_effect))
				return false;
			if (!this.untoward_effect.equals(that.untoward_effect))
				return false;
		}

		boolean this_present_taboo = true && this.isSetTaboo();
		boolean that_present_taboo = true && that.isSetTaboo();
		if (this_present_taboo || that_present_taboo) {
			if (!(this_present_taboo && that_present_taboo))
				return false;
			if (!this.taboo.equals(that.taboo))
				return false;
		}

		boolean this_present_attention = true && this.isSetAttention();
		boolean that_present_attention = true && that.isSetAttention();
		if (this_present_attention || that_present_attention) {
			if (!(this_present_attention && that_present_attention))
				return false;
			if (!this.attention.equals(that.attention))
				return false;
		}

		boolean this_present_yaoli = true && this.isSetYaoli();
		boolean that_present_yaoli = true && that.isSetYaoli();
		if (this_present_yaoli || that_present_yaoli) {
			if (!(this_present_yaoli && that_present_yaoli))
				return false;
			if (!this.yaoli.equals(that.yaoli))
				return false;
		}

		boolean this_present_interaction = true && this.isSetInteraction();
		boolean that_present_interaction = true && that.isSetInteraction();
		if (this_present_interaction || that_present_interaction) {
			if (!(this_present_interaction && that_present_interaction))
				return false;
			if (!this.interaction.equals(that.interaction))
				return false;
		}

		boolean this_present_linchuang = true && this.isSetLinchuang();
		boolean that_present_linchuang = true && that.isSetLinchuang();
		if (this_present_linchuang || that_present_linchuang) {
			if (!(this_present_linchuang && that_present_linchuang))
				return false;
			if (!this.linchuang.equals(that.linchuang))
				return false;
		}

		boolean this_present_url = true && this.isSetUrl();
		boolean that_present_url = true && that.isSetUrl();
		if (this_present_url || that_present_url) {
			if (!(this_present_url && that_present_url))
				return false;
			if (!this.url.equals(that.url))
				return false;
		}

		boolean this_present_img_url = true && this.isSetImg_url();
		boolean that_present_img_url = true && that.isSetImg_url();
		if (this_present_img_url || that_present_img_url) {
			if (!(this_present_img_url && that_present_img_url))
				return false;
			if (!this.img_url.equals(that.img_url))
				return false;
		}

		// Reached only when all 18 fields agree by the rules above.
		return true;
	}

	/**
	 * Returns the same value for every instance, which agrees with equals whatever the fields
	 * hold; hash-based collections then depend on equals alone to tell entries apart.
	 */
	@Override
	public int hashCode() {
		return 0;
	}

	/**
	 * Orders by field id from 1 to 18, comparing each field first by presence and then by value,
	 * and returns the first nonzero result. Unlike equals, id and cate1 presence comes from their
	 * bits, so two objects that are equal can still compare as nonzero. A null other throws
	 * NullPointerException at getClass.
	 */
	public int compareTo(Medicine other) {
		// The classes differ only when a subclass is involved; the order then falls back to
		// comparing fully qualified class names.
		if (!getClass().equals(other.getClass())) {
			return getClass().getName().compareTo(other.getClass().getName());
		}

		int lastComparison = 0;
		Medicine typedOther = (Medicine)other;

		// Boolean order puts false before true, so an object missing a field sorts first. With id
		// unset in this and set in other, false.compareTo(true) gives a negative result.
		lastComparison = Boolean.valueOf(isSetId()).compareTo(typedOther.isSetId());
		if (lastComparison != 0) {
			return lastComparison;
		}
		// Checking this side alone is enough, because the presence comparison above returned
		// unless both sides agree.
		if (isSetId()) {
			lastComparison = TBaseHelper.compareTo(this.id, typedOther.id);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetName_common()).compareTo(typedOther.isSetName_common());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetName_common()) {
			// TBaseHelper hands the strings to String.compareTo, so names are ordered by UTF-16
			// code units, not by locale rules.
			lastComparison = TBaseHelper.compareTo(this.name_common, typedOther.name_common);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetName_English()).compareTo(typedOther.isSetName_English());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetName_English()) {
			lastComparison = TBaseHelper.compareTo(this.name_English, typedOther.name_English);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetName_commercial()).compareTo(typedOther.isSetName_commercial());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetName_commercial()) {
			lastComparison = TBaseHelper.compareTo(this.name_commercial, typedOther.name_commercial);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetCate1()).compareTo(typedOther.isSetCate1());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetCate1()) {
			// cate1 is compared as a signed byte, so -1 sorts before 0.
			lastComparison = TBaseHelper.compareTo(this.cate1, typedOther.cate1);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetCate2()).compareTo(typedOther.isSetCate2());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetCate2()) {
			lastComparison = TBaseHelper.compareTo(this.cate2, typedOther.cate2);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetConstituent()).compareTo(typedOther.isSetConstituent());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetConstituent()) {
			lastComparison = TBaseHelper.compareTo(this.constituent, typedOther.constituent);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetSummary()).compareTo(typedOther.isSetSummary());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetSummary()) {
			lastComparison = TBaseHelper.compareTo(this.summary, typedOther.summary);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetThe_function()).compareTo(typedOther.isSetThe_function());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetThe_function()) {
			lastComparison = TBaseHelper.compareTo(this.the_function, typedOther.the_function);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetThe_usage()).compareTo(typedOther.isSetThe_usage());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetThe_usage()) {
			lastComparison = TBaseHelper.compareTo(this.the_usage, typedOther.the_usage);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetUntoward_effect()).compareTo(typedOther.isSetUntoward_effect());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetUntoward_effect()) {
			lastComparison = TBaseHelper.compareTo(this.untoward_effect, typedOther.untoward_effect);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetTaboo()).compareTo(typedOther.isSetTaboo());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetTaboo()) {
			lastComparison = TBaseHelper.compareTo(this.taboo, typedOther.taboo);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetAttention()).compareTo(typedOther.isSetAttention());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetAttention()) {
			lastComparison = TBaseHelper.compareTo(this.attention, typedOther.attention);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetYaoli()).compareTo(typedOther.isSetYaoli());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetYaoli()) {
			lastComparison = TBaseHelper.compareTo(this.yaoli, typedOther.yaoli);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetInteraction()).compareTo(typedOther.isSetInteraction());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetInteraction()) {
			lastComparison = TBaseHelper.compareTo(this.interaction, typedOther.interaction);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetLinchuang()).compareTo(typedOther.isSetLinchuang());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetLinchuang()) {
			lastComparison = TBaseHelper.compareTo(this.linchuang, typedOther.linchuang);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetUrl()).compareTo(typedOther.isSetUrl());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetUrl()) {
			lastComparison = TBaseHelper.compareTo(this.url, typedOther.url);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		lastComparison = Boolean.valueOf(isSetImg_url()).compareTo(typedOther.isSetImg_url());
		if (lastComparison != 0) {
			return lastComparison;
		}
		if (isSetImg_url()) {
			lastComparison = TBaseHelper.compareTo(this.img_url, typedOther.img_url);
			if (lastComparison != 0) {
				return lastComparison;
			}
		}
		// All 18 fields matched in both presence and value.
		return 0;
	}

	/**
	 * Returns null for an id outside 1 to 18 rather than throwing.
	 */
	public _Fields fieldForId(int fieldId) {
		return _Fields.findByThriftId(fieldId);
	}

	/**
	 * Looks up the factory by the class the protocol reports from getScheme, so TTupleProtocol
	 * gets the tuple scheme and ordinary protocols get the standard scheme. A new scheme object is
	 * created on every call.
	 */
	public void read(TProtocol iprot) throws TException {
		schemes.get(iprot.getScheme()).getScheme().read(iprot, this);
	}

	/**
	 * Uses the same lookup as read. Data must be read back through a protocol of the same scheme
	 * that wrote it, because the two layouts differ.
	 */
	public void write(TProtocol oprot) throws TException {
		schemes.get(oprot.getScheme()).getScheme().write(oprot, this);
	}

	/**
	 * Prints every field whatever its presence, strings as their text or the word null. A new
	 * instance prints Medicine(id:0, name_common:null, name_English:, and so on through img_url:).
	 */
	@Override
	public String toString() {
		StringBuilder sb = new StringBuilder("Medicine(");
		boolean first = true;

		sb.append("id:");
		sb.append(this.id);
		// From here on first stays false, so each later field is preceded by a comma and a space
		// and none comes before id.
		first = false;
		if (!first) sb.append(", ");
		sb.append("name_common:");
		if (this.name_common == null) {
			sb.append("null");
		} else {
			sb.append(this.name_common);
		}
		first = false;
		if (!first) sb.append(", ");
		sb.append("name_English:");
		if (this.name_English == null) {
			sb.append("null");
		} else {
			sb.append(this.name_English);
		}
		first = false;
		if (!first) sb.append(", ");
		sb.append("name_commercial:");
		if (this.name_commercial == null) {
			sb.append("null");
		} else {
			sb.append(this.name_commercial);
		}
		first = false;
		if (!first) sb.append(", ");
		sb.append("cate1:");
		sb.append(this.cate1);
		first = false;
		if (!first) sb.append(", ");
		sb.append("cate2:");
		if (this.cate2 == null) {
			sb.append("null");
		} else {
			sb.append(this.cate2);
		}
		first = false;
		if (!first) sb.append(", ");
		sb.append("constituent:");
		if (this.constituent == null) {
			sb.append("null");
		} else {
			sb.append(this.constituent);
		}
		first = false;
		if (!first) sb.append(", ");
		sb.append("summary:");
		if (this.summary == null) {
			sb.append("null");
		} else {
			sb.append(this.summary);
		}
		first = false;
		if (!first) sb.append(", ");
		sb.append("the_function:");
		if (this.the_function == null) {
			sb.append("null");
		} else {
			sb.append(this.the_function);
		}
		first = false;
		if (!first) sb.append(", ");
		sb.append("the_usage:");
		if (this.the_usage == null) {
			sb.append("null");
		} else {
			sb.append(this.the_usage);
		}
		first = false;
		if (!first) sb.append(", ");
		sb.append("untoward_effect:");
		if (this.untoward_effect == null) {
			sb.append("null");
		} else {
			sb.append(this.untoward_effect);
		}
		first = false;
		if (!first) sb.append(", ");
		sb.append("taboo:");
		if (this.taboo == null) {
			sb.append("null");
		} else {
			sb.append(this.taboo);
		}
		first = false;
		if (!first) sb.append(", ");
		sb.append("attention:");
		if (this.attention == null) {
			sb.append("null");
		} else {
			sb.append(this.attention);
		}
		first = false;
		if (!first) sb.append(", ");
		sb.append("yaoli:");
		if (this.yaoli == null) {
			sb.append("null");
		} else {
			sb.append(this.yaoli);
		}
		first = false;
		if (!first) sb.append(", ");
		sb.append("interaction:");
		if (this.interaction == null) {
			sb.append("null");
		} else {
			sb.append(this.interaction);
		}
		first = false;
		if (!first) sb.append(", ");
		sb.append("linchuang:");
		if (this.linchuang == null) {
			sb.append("null");
		} else {
			sb.append(this.linchuang);
		}
		first = false;
		if (!first) sb.append(", ");
		sb.append("url:");
		if (this.url == null) {
			sb.append("null");
		} else {
			sb.append(this.url);
		}
		first = false;
		if (!first) sb.append(", ");
		sb.append("img_url:");
		if (this.img_url == null) {
			sb.append("null");
		} else {
			sb.append(this.img_url);
		}
		first = false;
		// Closes the parenthesis opened in the StringBuilder's initial text.
		sb.append(")");
		return sb.toString();
	}

	/**
	 * The standard scheme calls this after reading and before writing, and the tuple scheme does
	 * not call it. With nothing to check, it never throws.
	 */
	public void validate() throws TException {
		// no required fields
	}

	/**
	 * Replaces default Java serialization with the compact Thrift encoding, which goes through the
	 * standard scheme. A TException is wrapped in IOException so callers see an ordinary
	 * serialization failure.
	 */
	private void writeObject(java.io.ObjectOutputStream out) throws java.io.IOException {
		try {
			write(new TCompactProtocol(new TIOStreamTransport(out)));
		} catch (TException te) {
			throw new java.io.IOException(te);
		}
	}

	/**
	 * The standard writer always emits id and cate1, so after a round trip both bits are set even
	 * if they were clear before. Strings that were null are never written and stay null.
	 */
	private void readObject(java.io.ObjectInputStream in) throws java.io.IOException, ClassNotFoundException {
		try {
			// it doesn't seem like you should have to do this, but java serialization is wacky, and doesn't call the default constructor.
			__isset_bit_vector = new BitSet(1);
			// Reads into fields that hold plain JVM defaults, so any string absent from the stream
			// ends up null rather than empty.
			read(new TCompactProtocol(new TIOStreamTransport(in)));
		} catch (TException te) {
			throw new java.io.IOException(te);
		}
	}

	/**
	 * Hands out a fresh stateless scheme on each request from read or write.
	 */
	private static class MedicineStandardSchemeFactory implements SchemeFactory {
		public MedicineStandardScheme getScheme() {
			return new MedicineStandardScheme();
		}
	}

	/**
	 * Field-by-field layout: each value is framed with its id and type, so a reader can skip ids
	 * it does not know and fields may arrive in any order.
	 */
	private static class MedicineStandardScheme extends StandardScheme<Medicine> {

		/**
		 * Reads fields until a STOP marker, assigning each known id whose wire type matches and
		 * marking it present. Fields missing from the stream keep whatever struct already held, so
		 * reading into a default-constructed instance leaves missing strings as empty and present,
		 * not null.
		 */
		public void read(org.apache.thrift.protocol.TProtocol iprot, Medicine struct) throws org.apache.thrift.TException {
			org.apache.thrift.protocol.TField schemeField;
			iprot.readStructBegin();
			while (true) {
				schemeField = iprot.readFieldBegin();
				// STOP is the marker the writer puts after the last field; it ends the loop.
				if (schemeField.type == org.apache.thrift.protocol.TType.STOP) {
					break;
				}
				// Dispatches on the numeric id, not the name, so renaming a Java field does not
				// change the wire format.
				switch (schemeField.id) {
				case 1: // 药物ID
					// A known id with an unexpected type, for example id 1 sent as a string, is
					// skipped instead of failing the read.
					if (schemeField.type == org.apache.thrift.protocol.TType.I32) {
						struct.id = iprot.readI32();
						struct.setIdIsSet(true);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 2: // 药物常用名
					if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
						struct.name_common = iprot.readString();
						struct.setName_commonIsSet(true);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 3: // 药物外文名
					if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
						struct.name_English = iprot.readString();
						struct.setName_EnglishIsSet(true);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 4: // 药物商品名
					if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
						struct.name_commercial = iprot.readString();
						struct.setName_commercialIsSet(true);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 5: // 药物类别一级
					if (schemeField.type == org.apache.thrift.protocol.TType.BYTE) {
						struct.cate1 = iprot.readByte();
						struct.setCate1IsSet(true);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 6: // 药物类别二级
					if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
						struct.cate2 = iprot.readString();
						struct.setCate2IsSet(true);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 7: // 化学成分
					if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
						struct.constituent = iprot.readString();
						struct.setConstituentIsSet(true);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 8: // 药物简介
					if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
						struct.summary = iprot.readString();
						struct.setSummaryIsSet(true);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 9: // 药效作用
					if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
						struct.the_function = iprot.readString();
						struct.setThe_functionIsSet(true);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 10: // 使用说明
					if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
						struct.the_usage = iprot.readString();
						struct.setThe_usageIsSet(true);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 11: // 不良反应
					if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
						struct.untoward_effect = iprot.readString();
						struct.setUntoward_effectIsSet(true);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 12: // 禁忌
					if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
						struct.taboo = iprot.readString();
						struct.setTabooIsSet(true);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 13: // 注意事项
					if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
						struct.attention = iprot.readString();
						struct.setAttentionIsSet(true);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 14: // 药理作用
					if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
						struct.yaoli = iprot.readString();
						struct.setYaoliIsSet(true);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 15: // 药物相互作用
					if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
						struct.interaction = iprot.readString();
						struct.setInteractionIsSet(true);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 16: // 临床评价
					if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
						struct.linchuang = iprot.readString();
						struct.setLinchuangIsSet(true);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 17: // 药物原网页链接
					if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
						struct.url = iprot.readString();
						struct.setUrlIsSet(true);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				case 18: // 药物图片网页链接
					if (schemeField.type == org.apache.thrift.protocol.TType.STRING) {
						struct.img_url = iprot.readString();
						struct.setImg_urlIsSet(true);
					} else {
						org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
					}
					break;
				// Unknown ids, such as 19, are skipped, so data that carries extra fields can
				// still be read.
				default:
					org.apache.thrift.protocol.TProtocolUtil.skip(iprot, schemeField.type);
				}
				// Each field must be closed before the next header is read, whichever branch
				// handled it.
				iprot.readFieldEnd();
			}
			iprot.readStructEnd();

			struct.validate();
		}

		/**
		 * Validates first, then writes the fields in ascending id order and ends with a STOP
		 * marker.
		 */
		public void write(org.apache.thrift.protocol.TProtocol oprot, Medicine struct) throws org.apache.thrift.TException {
			struct.validate();

			oprot.writeStructBegin(STRUCT_DESC);
			// id is written without checking its presence bit; cate1 is handled the same way
			// below.
			oprot.writeFieldBegin(ID_FIELD_DESC);
			oprot.writeI32(struct.id);
			oprot.writeFieldEnd();
			// Strings are written only when non-null, so an empty string goes on the wire while an
			// unset one is left out.
			if (struct.name_common != null) {
				oprot.writeFieldBegin(NAME_COMMON_FIELD_DESC);
				oprot.writeString(struct.name_common);
				oprot.writeFieldEnd();
			}
			if (struct.name_English != null) {
				oprot.writeFieldBegin(NAME__ENGLISH_FIELD_DESC);
				oprot.writeString(struct.name_English);
				oprot.writeFieldEnd();
			}
			if (struct.name_commercial != null) {
				oprot.writeFieldBegin(NAME_COMMERCIAL_FIELD_DESC);
				oprot.writeString(struct.name_commercial);
				oprot.writeFieldEnd();
			}
			oprot.writeFieldBegin(CATE1_FIELD_DESC);
			oprot.writeByte(struct.cate1);
			oprot.writeFieldEnd();
			if (struct.cate2 != null) {
				oprot.writeFieldBegin(CATE2_FIELD_DESC);
				oprot.writeString(struct.cate2);
				oprot.writeFieldEnd();
			}
			if (struct.constituent != null) {
				oprot.writeFieldBegin(CONSTITUENT_FIELD_DESC);
				oprot.writeString(struct.constituent);
				oprot.writeFieldEnd();
			}
			if (struct.summary != null) {
				oprot.writeFieldBegin(SUMMARY_FIELD_DESC);
				oprot.writeString(struct.summary);
				oprot.writeFieldEnd();
			}
			if (struct.the_function != null) {
				oprot.writeFieldBegin(THE_FUNCTION_FIELD_DESC);
				oprot.writeString(struct.the_function);
				oprot.writeFieldEnd();
			}
			if (struct.the_usage != null) {
				oprot.writeFieldBegin(THE_USAGE_FIELD_DESC);
				oprot.writeString(struct.the_usage);
				oprot.writeFieldEnd();
			}
			if (struct.untoward_effect != null) {
				oprot.writeFieldBegin(UNTOWARD_EFFECT_FIELD_DESC);
				oprot.writeString(struct.untoward_effect);
				oprot.writeFieldEnd();
			}
			if (struct.taboo != null) {
				oprot.writeFieldBegin(TABOO_FIELD_DESC);
				oprot.writeString(struct.taboo);
				oprot.writeFieldEnd();
			}
			if (struct.attention != null) {
				oprot.writeFieldBegin(ATTENTION_FIELD_DESC);
				oprot.writeString(struct.attention);
				oprot.writeFieldEnd();
			}
			if (struct.yaoli != null) {
				oprot.writeFieldBegin(YAOLI_FIELD_DESC);
				oprot.writeString(struct.yaoli);
				oprot.writeFieldEnd();
			}
			if (struct.interaction != null) {
				oprot.writeFieldBegin(INTERACTION_FIELD_DESC);
				oprot.writeString(struct.interaction);
				oprot.writeFieldEnd();
			}
			if (struct.linchuang != null) {
				oprot.writeFieldBegin(LINCHUANG_FIELD_DESC);
				oprot.writeString(struct.linchuang);
				oprot.writeFieldEnd();
			}
			if (struct.url != null) {
				oprot.writeFieldBegin(URL_FIELD_DESC);
				oprot.writeString(struct.url);
				oprot.writeFieldEnd();
			}
			if (struct.img_url != null) {
				oprot.writeFieldBegin(IMG_URL_FIELD_DESC);
				oprot.writeString(struct.img_url);
				oprot.writeFieldEnd();
			}
			// The STOP marker ends the reader's loop; without it the reader would keep reading
			// headers past this struct.
			oprot.writeFieldStop();
			oprot.writeStructEnd();
		}

	}

	/**
	 * Supplies a new tuple scheme for each read or write on a tuple protocol.
	 */
	private static class MedicineTupleSchemeFactory implements SchemeFactory {
		public MedicineTupleScheme getScheme() {
			return new MedicineTupleScheme();
		}
	}

	/**
	 * Layout with no per-field headers: a presence bitmap followed by the present values in a
	 * fixed order. Both sides must agree on the field list and its order, so adding or reordering
	 * fields breaks data written before the change.
	 */
	private static class MedicineTupleScheme extends TupleScheme<Medicine> {

		@Override
		public void write(org.apache.thrift.protocol.TProtocol prot, Medicine struct) throws org.apache.thrift.TException {
			// The cast holds because read and write dispatch here only for protocols that report
			// TupleScheme.
			TTupleProtocol oprot = (TTupleProtocol) prot;
			// Bit i stands for the field with Thrift id i + 1, so bit 0 is id and bit 17 is
			// img_url.
			BitSet optionals = new BitSet();
			// Unlike the standard writer, id and cate1 are sent only when their bits are set, so a
			// default-constructed instance sends neither.
			if (struct.isSetId()) {
				optionals.set(0);
			}
			if (struct.isSetName_common()) {
				optionals.set(1);
			}
			if (struct.isSetName_English()) {
				optionals.set(2);
			}
			if (struct.isSetName_commercial()) {
				optionals.set(3);
			}
			if (struct.isSetCate1()) {
				optionals.set(4);
			}
			if (struct.isSetCate2()) {
				optionals.set(5);
			}
			if (struct.isSetConstituent()) {
				optionals.set(6);
			}
			if (struct.isSetSummary()) {
				optionals.set(7);
			}
			if (struct.isSetThe_function()) {
				optionals.set(8);
			}
			if (struct.isSetThe_usage()) {
				optionals.set(9);
			}
			if (struct.isSetUntoward_effect()) {
				optionals.set(10);
			}
			if (struct.isSetTaboo()) {
				optionals.set(11);
			}
			if (struct.isSetAttention()) {
				optionals.set(12);
			}
			if (struct.isSetYaoli()) {
				optionals.set(13);
			}
			if (struct.isSetInteraction()) {
				optionals.set(14);
			}
			if (struct.isSetLinchuang()) {
				optionals.set(15);
			}
			if (struct.isSetUrl()) {
				optionals.set(16);
			}
			if (struct.isSetImg_url()) {
				optionals.set(17);
			}
			// Writes exactly 18 bits; the reader has to ask for the same width or the values after
			// it will be misread.
			oprot.writeBitSet(optionals, 18);
			// Values follow in bit order. With only id and name_common present, the bitmap has
			// bits 0 and 1 and is followed by one i32 and one string.
			if (struct.isSetId()) {
				oprot.writeI32(struct.id);
			}
			if (struct.isSetName_common()) {
				oprot.writeString(struct.name_common);
			}
			if (struct.isSetName_English()) {
				oprot.writeString(struct.name_English);
			}
			if (struct.isSetName_commercial()) {
				oprot.writeString(struct.name_commercial);
			}
			if (struct.isSetCate1()) {
				oprot.writeByte(struct.cate1);
			}
			if (struct.isSetCate2()) {
				oprot.writeString(struct.cate2);
			}
			if (struct.isSetConstituent()) {
				oprot.writeString(struct.constituent);
			}
			if (struct.isSetSummary()) {
				oprot.writeString(struct.summary);
			}
			if (struct.isSetThe_function()) {
				oprot.writeString(struct.the_function);
			}
			if (struct.isSetThe_usage()) {
				oprot.writeString(struct.the_usage);
			}
			if (struct.isSetUntoward_effect()) {
				oprot.writeString(struct.untoward_effect);
			}
			if (struct.isSetTaboo()) {
				oprot.writeString(struct.taboo);
			}
			if (struct.isSetAttention()) {
				oprot.writeString(struct.attention);
			}
			if (struct.isSetYaoli()) {
				oprot.writeString(struct.yaoli);
			}
			if (struct.isSetInteraction()) {
				oprot.writeString(struct.interaction);
			}
			if (struct.isSetLinchuang()) {
				oprot.writeString(struct.linchuang);
			}
			if (struct.isSetUrl()) {
				oprot.writeString(struct.url);
			}
			if (struct.isSetImg_url()) {
				oprot.writeString(struct.img_url);
			}
		}

		@Override
		public void read(org.apache.thrift.protocol.TProtocol prot, Medicine struct) throws org.apache.thrift.TException {
			TTupleProtocol iprot = (TTupleProtocol) prot;
			// Uses the same width of 18 that write uses.
			BitSet incoming = iprot.readBitSet(18);
			// Values are read strictly in bit order. A clear bit means no bytes were sent for that
			// field, and the field keeps its earlier value in struct.
			if (incoming.get(0)) {
				struct.id = iprot.readI32();
				struct.setIdIsSet(true);
			}
			if (incoming.get(1)) {
				struct.name_common = iprot.readString();
				struct.setName_commonIsSet(true);
			}
			if (incoming.get(2)) {
				struct.name_English = iprot.readString();
				struct.setName_EnglishIsSet(true);
			}
			if (incoming.get(3)) {
				struct.name_commercial = iprot.readString();
				struct.setName_commercialIsSet(true);
			}
			if (incoming.get(4)) {
				struct.cate1 = iprot.readByte();
				struct.setCate1IsSet(true);
			}
			if (incoming.get(5)) {
				struct.cate2 = iprot.readString();
				struct.setCate2IsSet(true);
			}
			if (incoming.get(6)) {
				struct.constituent = iprot.readString();
				struct.setConstituentIsSet(true);
			}
			if (incoming.get(7)) {
				struct.summary = iprot.readString();
				struct.setSummaryIsSet(true);
			}
			if (incoming.get(8)) {
				struct.the_function = iprot.readString();
				struct.setThe_functionIsSet(true);
			}
			if (incoming.get(9)) {
				struct.the_usage = iprot.readString();
				struct.setThe_usageIsSet(true);
			}
			if (incoming.get(10)) {
				struct.untoward_effect = iprot.readString();
				struct.setUntoward_effectIsSet(true);
			}
			if (incoming.get(11)) {
				struct.taboo = iprot.readString();
				struct.setTabooIsSet(true);
			}
			if (incoming.get(12)) {
				struct.attention = iprot.readString();
				struct.setAttentionIsSet(true);
			}
			if (incoming.get(13)) {
				struct.yaoli = iprot.readString();
				struct.setYaoliIsSet(true);
			}
			if (incoming.get(14)) {
				struct.interaction = iprot.readString();
				struct.setInteractionIsSet(true);
			}
			if (incoming.get(15)) {
				struct.linchuang = iprot.readString();
				struct.setLinchuangIsSet(true);
			}
			if (incoming.get(16)) {
				struct.url = iprot.readString();
				struct.setUrlIsSet(true);
			}
			// Last value in the tuple layout; nothing marks the end, so the reader relies on the
			// bitmap alone.
			if (incoming.get(17)) {
				struct.img_url = iprot.readString();
				struct.setImg_urlIsSet(true);
			}
		}
	}

	/**
	 * The set of fields this struct contains, along with convenience methods for finding and manipulating them.
	 */
	public enum _Fields implements TFieldIdEnum {
		/**
		 * 药物ID
		 */
		ID((short)1, "id"),
		
		/**
		 * 药物常用名
		 */
		NAME_COMMON((short)2, "name_common"),
		
		/**
		 * 药物外文名
		 */
		NAME__ENGLISH((short)3, "name_English"),
		
		/**
		 * 药物商品名
		 */
		NAME_COMMERCIAL((short)4, "name_commercial"),
		
		/**
		 * 药物类别一级
		 */
		CATE1((short)5, "cate1"),
		
		/**
		 * 药物类别二级
		 */
		CATE2((short)6, "cate2"),
		
		/**
		 * 化学成分
		 */
		CONSTITUENT((short)7, "constituent"),
		
		/**
		 * 药物简介
		 */
		SUMMARY((short)8, "summary"),
		
		/**
		 * 药效作用
		 */
		THE_FUNCTION((short)9, "the_function"),
		
		/**
		 * 使用说明
		 */
		THE_USAGE((short)10, "the_usage"),
		
		/**
		 * 不良反应
		 */
		UNTOWARD_EFFECT((short)11, "untoward_effect"),
		
		/**
		 * 禁忌
		 */
		TABOO((short)12, "taboo"),
		
		/**
		 * 注意事项
		 */
		ATTENTION((short)13, "attention"),
		
		/**
		 * 药理作用
		 */
		YAOLI((short)14, "yaoli"),
		
		/**
		 * 药物相互作用
		 */
		INTERACTION((short)15, "interaction"),
		
		/**
		 * 临床评价
		 */
		LINCHUANG((short)16, "linchuang"),
		
		/**
		 * 药物原网页链接
		 */
		URL((short)17, "url"),
		
		/**
		 * 药物图片网页链接
		 */
		IMG_URL((short)18, "img_url");

		/**
		 * Maps wire names such as name_English to constants for findByName. Keys are
		 * case-sensitive, so name_english returns null.
		 */
		private static final Map<String, _Fields> byName = new HashMap<String, _Fields>();

		static {
			// Filled once when the enum class is initialized, using each constant's getFieldName,
			// so the map always matches the declared names.
			for (_Fields field : EnumSet.allOf(_Fields.class)) {
				byName.put(field.getFieldName(), field);
			}
		}

		/**
		 * Find the _Fields constant that matches fieldId, or null if its not found.
		 */
		public static _Fields findByThriftId(int fieldId) {
			// Mirrors the ids given to the constants; 0, negative ids and ids above 18 return
			// null.
			switch (fieldId) {
			case 1: // ID
				return ID;
			case 2: // NAME_COMMON
				return NAME_COMMON;
			case 3: // NAME__ENGLISH
				return NAME__ENGLISH;
			case 4: // NAME_COMMERCIAL
				return NAME_COMMERCIAL;
			case 5: // CATE1
				return CATE1;
			case 6: // CATE2
				return CATE2;
			case 7: // CONSTITUENT
				return CONSTITUENT;
			case 8: // SUMMARY
				return SUMMARY;
			case 9: // THE_FUNCTION
				return THE_FUNCTION;
			case 10: // THE_USAGE
				return THE_USAGE;
			case 11: // UNTOWARD_EFFECT
				return UNTOWARD_EFFECT;
			case 12: // TABOO
				return TABOO;
			case 13: // ATTENTION
				return ATTENTION;
			case 14: // YAOLI
				return YAOLI;
			case 15: // INTERACTION
				return INTERACTION;
			case 16: // LINCHUANG
				return LINCHUANG;
			case 17: // URL
				return URL;
			case 18: // IMG_URL
				return IMG_URL;
			default:
				return null;
			}
		}

		/**
		 * Find the _Fields constant that matches fieldId, throwing an exception
		 * if it is not found.
		 */
		public static _Fields findByThriftIdOrThrow(int fieldId) {
			// Turns a null from findByThriftId into an IllegalArgumentException naming the id, for
			// example Field 19 doesn't exist!
			_Fields fields = findByThriftId(fieldId);
			if (fields == null) throw new IllegalArgumentException("Field " + fieldId + " doesn't exist!");
			return fields;
		}

		/**
		 * Find the _Fields constant that matches name, or null if its not found.
		 */
		public static _Fields findByName(String name) {
			// Returns null for an unknown name instead of throwing.
			return byName.get(name);
		}

		/**
		 * Held as a short to match Thrift field ids, which are 16-bit.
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
	private static final int __ID_ISSET_ID = 0;
	/**
	 * Bit index for cate1 presence, next to index 0 for id; only these two indices are used on
	 * __isset_bit_vector.
	 */
	private static final int __CATE1_ISSET_ID = 1;
	/**
	 * Holds presence for the two primitive fields only; strings carry presence as non-null. Its
	 * initializer runs before any constructor body even though it is declared last, so the copy
	 * constructor can clear it. It is not final, because readObject must replace it: field
	 * initializers do not run during deserialization.
	 */
	private BitSet __isset_bit_vector = new BitSet(2);

	/**
	 * Describes every field's name, requirement and wire type for generic Thrift code.
	 */
	public static final Map<_Fields, FieldMetaData> metaDataMap;
	static {
		// An EnumMap iterates in constant declaration order, which is field id order here.
		Map<_Fields, FieldMetaData> tmpMap = new EnumMap<_Fields, FieldMetaData>(_Fields.class);
		// All 18 fields are marked DEFAULT, which agrees with validate having nothing to check.
		tmpMap.put(_Fields.ID, new FieldMetaData("id", TFieldRequirementType.DEFAULT, 
				new FieldValueMetaData(TType.I32)));
		tmpMap.put(_Fields.NAME_COMMON, new FieldMetaData("name_common", TFieldRequirementType.DEFAULT, 
				new FieldValueMetaData(TType.STRING)));
		tmpMap.put(_Fields.NAME__ENGLISH, new FieldMetaData("name_English", TFieldRequirementType.DEFAULT, 
				new FieldValueMetaData(TType.STRING)));
		tmpMap.put(_Fields.NAME_COMMERCIAL, new FieldMetaData("name_commercial", TFieldRequirementType.DEFAULT, 
				new FieldValueMetaData(TType.STRING)));
		tmpMap.put(_Fields.CATE1, new FieldMetaData("cate1", TFieldRequirementType.DEFAULT, 
				new FieldValueMetaData(TType.BYTE)));
		tmpMap.put(_Fields.CATE2, new FieldMetaData("cate2", TFieldRequirementType.DEFAULT, 
				new FieldValueMetaData(TType.STRING)));
		tmpMap.put(_Fields.CONSTITUENT, new FieldMetaData("constituent", TFieldRequirementType.DEFAULT, 
				new FieldValueMetaData(TType.STRING)));
		tmpMap.put(_Fields.SUMMARY, new FieldMetaData("summary", TFieldRequirementType.DEFAULT, 
				new FieldValueMetaData(TType.STRING)));
		tmpMap.put(_Fields.THE_FUNCTION, new FieldMetaData("the_function", TFieldRequirementType.DEFAULT, 
				new FieldValueMetaData(TType.STRING)));
		tmpMap.put(_Fields.THE_USAGE, new FieldMetaData("the_usage", TFieldRequirementType.DEFAULT, 
				new FieldValueMetaData(TType.STRING)));
		tmpMap.put(_Fields.UNTOWARD_EFFECT, new FieldMetaData("untoward_effect", TFieldRequirementType.DEFAULT, 
				new FieldValueMetaData(TType.STRING)));
		tmpMap.put(_Fields.TABOO, new FieldMetaData("taboo", TFieldRequirementType.DEFAULT, 
				new FieldValueMetaData(TType.STRING)));
		tmpMap.put(_Fields.ATTENTION, new FieldMetaData("attention", TFieldRequirementType.DEFAULT, 
				new FieldValueMetaData(TType.STRING)));
		tmpMap.put(_Fields.YAOLI, new FieldMetaData("yaoli", TFieldRequirementType.DEFAULT, 
				new FieldValueMetaData(TType.STRING)));
		tmpMap.put(_Fields.INTERACTION, new FieldMetaData("interaction", TFieldRequirementType.DEFAULT, 
				new FieldValueMetaData(TType.STRING)));
		tmpMap.put(_Fields.LINCHUANG, new FieldMetaData("linchuang", TFieldRequirementType.DEFAULT, 
				new FieldValueMetaData(TType.STRING)));
		tmpMap.put(_Fields.URL, new FieldMetaData("url", TFieldRequirementType.DEFAULT, 
				new FieldValueMetaData(TType.STRING)));
		tmpMap.put(_Fields.IMG_URL, new FieldMetaData("img_url", TFieldRequirementType.DEFAULT, 
				new FieldValueMetaData(TType.STRING)));
		// Wrapped as unmodifiable before publishing, so callers cannot change the shared metadata.
		metaDataMap = Collections.unmodifiableMap(tmpMap);
		// Registers the map under Medicine.class so Thrift code can find field metadata by struct
		// class.
		FieldMetaData.addStructMetaDataMap(Medicine.class, metaDataMap);
	}

	/**
	 * Keys are the scheme classes that protocols report. read and write index into this map, and a
	 * scheme class missing from it would give a null factory.
	 */
	private static final Map<Class<? extends IScheme>, SchemeFactory> schemes = new HashMap<Class<? extends IScheme>, SchemeFactory>();
	static {
		// Standard scheme for headered protocols such as binary and compact, which Java
		// serialization also reaches through TCompactProtocol.
		schemes.put(StandardScheme.class, new MedicineStandardSchemeFactory());
		schemes.put(TupleScheme.class, new MedicineTupleSchemeFactory());
	}

	/**
	 * Struct and field descriptors are used only by the standard writer; the tuple scheme writes
	 * no names or ids.
	 */
	private static final TStruct STRUCT_DESC = new TStruct("Medicine");

	/**
	 * The ids and types here must match the case labels in the standard reader and the _Fields
	 * constants, or written data would not be read back into the same fields.
	 */
	private static final TField ID_FIELD_DESC = new TField("id", TType.I32, (short)1);
	private static final TField NAME_COMMON_FIELD_DESC = new TField("name_common", TType.STRING, (short)2);
	private static final TField NAME__ENGLISH_FIELD_DESC = new TField("name_English", TType.STRING, (short)3);
	private static final TField NAME_COMMERCIAL_FIELD_DESC = new TField("name_commercial", TType.STRING, (short)4);
	private static final TField CATE1_FIELD_DESC = new TField("cate1", TType.BYTE, (short)5);
	private static final TField CATE2_FIELD_DESC = new TField("cate2", TType.STRING, (short)6);
	private static final TField CONSTITUENT_FIELD_DESC = new TField("constituent", TType.STRING, (short)7);
	private static final TField SUMMARY_FIELD_DESC = new TField("summary", TType.STRING, (short)8);
	private static final TField THE_FUNCTION_FIELD_DESC = new TField("the_function", TType.STRING, (short)9);
	private static final TField THE_USAGE_FIELD_DESC = new TField("the_usage", TType.STRING, (short)10);
	private static final TField UNTOWARD_EFFECT_FIELD_DESC = new TField("untoward_effect", TType.STRING, (short)11);
	private static final TField TABOO_FIELD_DESC = new TField("taboo", TType.STRING, (short)12);
	private static final TField ATTENTION_FIELD_DESC = new TField("attention", TType.STRING, (short)13);
	private static final TField YAOLI_FIELD_DESC = new TField("yaoli", TType.STRING, (short)14);
	private static final TField INTERACTION_FIELD_DESC = new TField("interaction", TType.STRING, (short)15);
	private static final TField LINCHUANG_FIELD_DESC = new TField("linchuang", TType.STRING, (short)16);
	private static final TField URL_FIELD_DESC = new TField("url", TType.STRING, (short)17);
	private static final TField IMG_URL_FIELD_DESC = new TField("img_url", TType.STRING, (short)18);

}
