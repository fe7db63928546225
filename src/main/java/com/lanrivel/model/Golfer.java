/*
 * Holds one golfer record as plain fields (identity, club and association links, numeric values
 * with their display strings, and membership flags) and passes it between Android components as a
 * Parcelable. Each public constructor fills a different subset of fields and leaves the rest at
 * Java defaults (null, false, 0), so callers complete the object with setters. writeToParcel and
 * the Parcel constructor must walk the same fields in the same order with the same types, and
 * CREATOR connects the reading side to the framework. Beyond plain accessors, the methods join the
 * club list, shorten the gender, normalise the club message and compare two records by number and
 * club.
 */
package com.lanrivel.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class Golfer implements Parcelable {
	private String ghinNumber;
	private String firstName;
	private String lastName;
	private String shortAssocName;

	private String clubType;
	/**
	 * autoRenewEnabled, messageClubAuthorized, membershipEndDate, ojrMembership and hiValue are
	 * set by no public constructor; they get values only from their setters or from a parcel.
	 */
	private boolean autoRenewEnabled;
	private String messageClubAuthorized;
	private String membershipEndDate;
	private String status;
	private boolean ojrMembership;
	private double hiValue;
	private boolean useScaling;
	private String serviceName;
	private String memberType;
	private String indexType;
	private double totalDiff;
	/**
	 * value18 and value9 are primitive doubles, so an unset value reads as 0.0 rather than null.
	 */
	private double value18;
	private double value9;
	
	/**
	 * golferId is the one field that writeToParcel skips and the Parcel constructor never reads,
	 * so a Golfer rebuilt from a parcel has golferId null even if the sender had set it; only the
	 * eight-argument constructor and setGolferId assign it.
	 */
	private String golferId;

	private boolean isGuardian;

	/**
	 * No public constructor sets clubs, so it stays null until setClubs is called or a parcel
	 * supplies it; getClubs iterates it and needs it non-null.
	 */
	private ArrayList<String> clubs;
	private String clubId;
	private String serviceId;
	private int holes;
	private String revDate;
	private boolean isActive;
	private String dateOfBirth;
	private int tScoreCount;
	private String display;
	private String email;
	private String gender;
	private int local;
	private boolean isType3;
	private double lowHi;
	private String lowHiDisplay;
	private String lowHiDate;
	private String membershipPaidTime;
	private String statusDate;
	private double trendValue;
	private double trendTotalDiff;
	private double trendIndexType;
	private String trendRevDate;
	private int trendTScoreCount;
	private String trendDisplay;
	private String playerName;
	private String searchValue;
	private String country;
	private String state;

	private boolean is18and9;
	private String revDate18;
	private String revDate9;
	private String suffix;
	private String suffix18;
	private String suffix9;
	private String diff18;
	private String diff9;
	private ArrayList<String> usedScores18;
	private ArrayList<String> usedScores9;
	private String trend18;
	private String trend9;
	private String display18;
	private String display9;

	private String followId;
	/**
	 * Every public constructor sets this to false explicitly; only setManual or a parcel can make
	 * it true.
	 */
	private boolean isManual; // To determine if a member is added manually

	private String associationName;
	private String associationId;
	private String primaryAssociationId;
	private String clubName;
	private String primaryClubId;
	private String primaryAssociationName;
	private String primaryClubName;

	private String hiDisplay;
	private boolean softCap;
	private boolean hardCap;

	private String homeCourses;
	private boolean isMinor;
	private boolean isUnder13;
	private boolean isUnder19;

	private String techProvider;

	private String creationDate;

	private String autoRenewToggle;
	private String autoRenewMessage;

	private boolean isAga;
	
	private String createdAt;

	private String clubAffiliationId;
	
	private boolean isTrial;	

	/**
	 * Leaves every field at its default, with clubs, gender, ghinNumber and clubId all null, so
	 * getClubs, getGenderShort and isEqual throw NullPointerException until those are set.
	 */
	public Golfer() {
	}

	/**
	 * Fills names, club and association links, email, gender and the two display strings; softCap
	 * and hardCap stay false and every numeric field stays 0.
	 */
	public Golfer(String ghinNumber, String firstName, String lastName, String clubName, String associationName,
	              String associationId, String clubId, String email, String gender, String lowHiDisplay, String playerName, String hiDisplay) {
		this.ghinNumber = ghinNumber;
		this.firstName = firstName;
		this.lastName = lastName;
		this.clubName = clubName;
		this.associationName = associationName;
		this.associationId = associationId;
		this.clubId = clubId;
		this.email = email;
		this.gender = gender;
		this.lowHiDisplay = lowHiDisplay;
		this.playerName = playerName;
		this.hiDisplay = hiDisplay;
		this.isManual = false;
	}


	/**
	 * Same assignments as the twelve-string constructor plus the two cap flags.
	 */
	public Golfer(String ghinNumber, String firstName, String lastName, String clubName, String associationName,
	              String associationId, String clubId, String email, String gender, String lowHiDisplay,
	              String playerName, String hiDisplay, boolean softCap, boolean hardCap) {
		this.ghinNumber = ghinNumber;
		this.firstName = firstName;
		this.lastName = lastName;
		this.clubName = clubName;
		this.associationName = associationName;
		this.associationId = associationId;
		this.clubId = clubId;
		this.email = email;
		this.gender = gender;
		this.lowHiDisplay = lowHiDisplay;
		this.playerName = playerName;
		this.hiDisplay = hiDisplay;
		this.softCap = softCap;
		this.hardCap = hardCap;
		this.isManual = false;
	}


	/**
	 * Extends the cap-flag constructor with state, revDate, isActive, creationDate and status.
	 */
	public Golfer(String ghinNumber, String firstName, String lastName, String clubName, String associationName,
	              String associationId, String clubId, String email, String gender, String lowHiDisplay,
	              String playerName, String hiDisplay, String state, String revDate, boolean softCap, boolean hardCap,
	              boolean isActive, String creationDate, String status) {
		this.ghinNumber = ghinNumber;
		this.firstName = firstName;
		this.lastName = lastName;
		this.clubName = clubName;
		this.associationName = associationName;
		this.associationId = associationId;
		this.clubId = clubId;
		this.email = email;
		this.gender = gender;
		this.lowHiDisplay = lowHiDisplay;
		this.playerName = playerName;
		this.hiDisplay = hiDisplay;
		this.state = state;
		this.revDate = revDate;
		this.softCap = softCap;
		this.hardCap = hardCap;
		this.isActive = isActive;
		this.isManual = false;
		this.creationDate = creationDate;
		this.status = status;
	}

	/**
	 * Parameter order differs from the other constructors: associationName and email are absent,
	 * and hiDisplay comes before lowHiDisplay. Both are Strings, so swapping them at a call site
	 * still compiles and stores each display in the other field.
	 */
	public Golfer(String ghinNumber, String firstName, String lastName, String clubName, String associationId,
	              String clubId, String gender, String playerName, String hiDisplay, String lowHiDisplay,
	              boolean softCap, boolean hardCap) {
		this.ghinNumber = ghinNumber;
		this.firstName = firstName;
		this.lastName = lastName;
		this.clubName = clubName;
		this.associationId = associationId;
		this.clubId = clubId;
		this.gender = gender;
		this.lowHiDisplay = lowHiDisplay;
		this.playerName = playerName;
		this.hiDisplay = hiDisplay;
		this.softCap = softCap;
		this.hardCap = hardCap;
		this.isManual = false;
	}

	/**
	 * The only public constructor that sets golferId; every numeric field stays 0 and every other
	 * flag false.
	 */
	public Golfer(String ghinNumber, String firstName, String lastName, String golferId, String playerName,
	              String clubName, String clubId, String gender) {
		this.ghinNumber = ghinNumber;
		this.firstName = firstName;
		this.lastName = lastName;
		this.golferId = golferId;
		this.playerName = playerName;
		this.clubName = clubName;
		this.clubId = clubId;
		this.gender = gender;
		this.isManual = false;
	}

	/**
	 * Sets holes, revDate, isActive, trendDisplay and the 18-hole value and display; value9 and
	 * display9 stay at 0.0 and null.
	 */
	public Golfer(String ghinNumber, String firstName, String lastName, String clubName, String associationName,
	              String associationId, String clubId, int holes, String revDate, boolean isActive, String gender,
	              String lowHiDisplay, String trendDisplay, String playerName, double value18, String display18) {
		this.ghinNumber = ghinNumber;
		this.firstName = firstName;
		this.lastName = lastName;
		this.clubName = clubName;
		this.associationName = associationName;
		this.associationId = associationId;
		this.clubId = clubId;
		this.holes = holes;
		this.revDate = revDate;
		this.isActive = isActive;
		this.gender = gender;
		this.lowHiDisplay = lowHiDisplay;
		this.trendDisplay = trendDisplay;
		this.playerName = playerName;
		this.value18 = value18;
		this.display18 = display18;
		this.isManual = false;
	}

	/**
	 * value18 and value9 arrive as boxed Double and are unboxed into double fields, so passing
	 * null for either throws NullPointerException. It fills most scalar fields but leaves country,
	 * hiDisplay, clubs, the cap flags and the split fields such as revDate18, diff18, usedScores18
	 * and their 9-hole pairs untouched.
	 */
	public Golfer(String ghinNumber, String firstName, String lastName, String clubName, String associationName,
				  String serviceName, String memberType, Double value18, Double value9, double totalDiff,
	              String indexType, String associationId, String clubId, String serviceId, int holes, String revDate,
				  boolean isActive, String dateOfBirth, int tScoreCount, String display,
	              String email, String gender, int local, boolean isType3, double lowHi, String lowHiDisplay,
	              String clubType, String membershipPaidTime, String statusDate, double trendValue, double trendTotalDiff,
				  double trendIndexType, String trendRevDate, int trendTScoreCount, String trendDisplay, String playerName,
	              String searchValue, String state, boolean useScaling) {
		this.ghinNumber = ghinNumber;
		this.firstName = firstName;
		this.lastName = lastName;
		this.clubName = clubName;
		this.associationName = associationName;
		this.serviceName = serviceName;
		this.memberType = memberType;
		this.value18 = value18;
		this.value9 = value9;
		this.totalDiff = totalDiff;
		this.indexType = indexType;
		this.associationId = associationId;
		this.clubId = clubId;
		this.serviceId = serviceId;
		this.holes = holes;
		this.revDate = revDate;
		this.isActive = isActive;
		this.dateOfBirth = dateOfBirth;
		this.tScoreCount = tScoreCount;
		this.display = display;
		this.email = email;
		this.gender = gender;
		this.local = local;
		this.isType3 = isType3;
		this.lowHi = lowHi;
		this.lowHiDisplay = lowHiDisplay;
		this.clubType = clubType;
		this.membershipPaidTime = membershipPaidTime;
		this.statusDate = statusDate;
		this.trendValue = trendValue;
		this.trendTotalDiff = trendTotalDiff;
		this.trendIndexType = trendIndexType;
		this.trendRevDate = trendRevDate;
		this.trendTScoreCount = trendTScoreCount;
		this.trendDisplay = trendDisplay;
		this.playerName = playerName;
		this.searchValue = searchValue;
		this.state = state;
		this.isManual = false;
		this.useScaling = useScaling;
	}

	/**
	 * Rebuilds a Golfer by reading values back in exactly the order writeToParcel wrote them; a
	 * Parcel stores no field names, so reading one value out of place shifts every later read onto
	 * the wrong field or type. CREATOR calls this constructor.
	 */
	protected Golfer(Parcel in) {
		ghinNumber = in.readString();
		firstName = in.readString();
		lastName = in.readString();
		clubName = in.readString();
		associationName = in.readString();
		serviceName = in.readString();
		memberType = in.readString();
		totalDiff = in.readDouble();
		indexType = in.readString();
		associationId = in.readString();
		clubId = in.readString();
		serviceId = in.readString();
		holes = in.readInt();
		revDate = in.readString();
		// Booleans travel as one byte written as 1 or 0, and the test against zero turns it back
		// into a boolean.
		isActive = in.readByte() != 0;
		dateOfBirth = in.readString();
		tScoreCount = in.readInt();
		display = in.readString();
		email = in.readString();
		gender = in.readString();
		local = in.readInt();
		isType3 = in.readByte() != 0;
		lowHi = in.readDouble();
		lowHiDisplay = in.readString();
		clubType = in.readString();
		membershipPaidTime = in.readString();
		statusDate = in.readString();
		trendValue = in.readDouble();
		trendTotalDiff = in.readDouble();
		trendIndexType = in.readDouble();
		trendRevDate = in.readString();
		trendTScoreCount = in.readInt();
		trendDisplay = in.readString();
		playerName = in.readString();
		searchValue = in.readString();
		country = in.readString();
		state = in.readString();
		is18and9 = in.readByte() != 0;
		revDate18 = in.readString();
		revDate9 = in.readString();
		suffix = in.readString();
		suffix18 = in.readString();
		suffix9 = in.readString();
		diff18 = in.readString();
		diff9 = in.readString();
		// value18 and value9 are read here, after the diff strings, not beside totalDiff as in the
		// long constructor, because the read order follows writeToParcel.
		value18 = in.readDouble();
		value9 = in.readDouble();
		// createStringArrayList builds a new ArrayList from the parcel data, so this object gets
		// its own lists rather than the sender's; a list written as null comes back null.
		usedScores18 = in.createStringArrayList();
		usedScores9 = in.createStringArrayList();
		trend18 = in.readString();
		trend9 = in.readString();
		display18 = in.readString();
		display9 = in.readString();
		followId = in.readString();
		shortAssocName = in.readString();
		clubs = in.createStringArrayList();

		isGuardian = in.readByte() != 0;

		hiDisplay = in.readString();

		softCap = in.readByte() != 0;

		hardCap = in.readByte() != 0;

		homeCourses = in.readString();

		techProvider = in.readString();

		messageClubAuthorized = in.readString();

		isManual = in.readByte() != 0;

		isMinor = in.readByte() != 0;

		isUnder13 = in.readByte() != 0;

		isUnder19 = in.readByte() != 0;

		creationDate = in.readString();

		primaryAssociationId = in.readString();
		primaryClubId = in.readString();
		primaryAssociationName = in.readString();
		primaryClubName = in.readString();

		status = in.readString();
		hiValue = in.readDouble();
		lowHiDate = in.readString();

		autoRenewEnabled = in.readByte() != 0;

		clubAffiliationId = in.readString();

		ojrMembership = in.readByte() != 0;

		useScaling = in.readByte() != 0;

		isTrial = in.readByte() != 0;

		createdAt = in.readString();
		membershipEndDate = in.readString();
		autoRenewToggle = in.readString();
		autoRenewMessage = in.readString();
		// Last value in the layout; a new field must be appended at the end of writeToParcel and
		// read here at the end too, or every earlier read would still line up but the new one
		// would not.
		isAga = in.readByte() != 0;
	}

	/**
	 * Returns the primitive field boxed as Boolean, so the result is never null.
	 */
	public Boolean getAutoRenewEnabled() {
		return autoRenewEnabled;
	}

	/**
	 * Unboxes the argument into a primitive field, so passing null throws NullPointerException.
	 */
	public void setAutoRenewEnabled(Boolean autoRenewEnabled) {
		this.autoRenewEnabled = autoRenewEnabled;
	}

	/**
	 * Returns 0 because no field written to the parcel is a file descriptor; only strings,
	 * numbers, bytes and string lists are written.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes every field except golferId in a fixed order that the Parcel constructor mirrors;
	 * strings may be null, booleans become one byte, and the three lists use writeStringList. The
	 * flags argument is not consulted.
	 */
	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(ghinNumber);
		dest.writeString(firstName);
		dest.writeString(lastName);
		dest.writeString(clubName);
		dest.writeString(associationName);
		dest.writeString(serviceName);
		dest.writeString(memberType);
		dest.writeDouble(totalDiff);
		dest.writeString(indexType);
		dest.writeString(associationId);
		dest.writeString(clubId);
		dest.writeString(serviceId);
		dest.writeInt(holes);
		dest.writeString(revDate);
		dest.writeByte((byte) (isActive ? 1 : 0));
		dest.writeString(dateOfBirth);
		dest.writeInt(tScoreCount);
		dest.writeString(display);
		dest.writeString(email);
		dest.writeString(gender);
		dest.writeInt(local);
		dest.writeByte((byte) (isType3 ? 1 : 0));
		dest.writeDouble(lowHi);
		dest.writeString(lowHiDisplay);
		dest.writeString(clubType);
		dest.writeString(membershipPaidTime);
		dest.writeString(statusDate);
		dest.writeDouble(trendValue);
		dest.writeDouble(trendTotalDiff);
		dest.writeDouble(trendIndexType);
		dest.writeString(trendRevDate);
		dest.writeInt(trendTScoreCount);
		dest.writeString(trendDisplay);
		dest.writeString(playerName);
		dest.writeString(searchValue);
		dest.writeString(country);
		dest.writeString(state);
		dest.writeByte((byte) (is18and9 ? 1 : 0));
		dest.writeString(revDate18);
		dest.writeString(revDate9);
		dest.writeString(suffix);
		dest.writeString(suffix18);
		dest.writeString(suffix9);
		dest.writeString(diff18);
		dest.writeString(diff9);
		dest.writeDouble(value18);
		dest.writeDouble(value9);
		// writeStringList records the list size and then each string, which createStringArrayList
		// reads back in the same order.
		dest.writeStringList(usedScores18);
		dest.writeStringList(usedScores9);
		dest.writeString(trend18);
		dest.writeString(trend9);
		dest.writeString(display18);
		dest.writeString(display9);
		dest.writeString(followId);
		dest.writeString(shortAssocName);
		dest.writeStringList(clubs);
		dest.writeByte((byte) (isGuardian ? 1 : 0));
		dest.writeString(hiDisplay);

		dest.writeByte((byte) (softCap ? 1 : 0));

		dest.writeByte((byte) (hardCap ? 1 : 0));

		dest.writeString(homeCourses);

		dest.writeString(techProvider);

		dest.writeString(messageClubAuthorized);

		dest.writeByte((byte) (isManual ? 1 : 0));

		dest.writeByte((byte) (isMinor ? 1 : 0));

		dest.writeByte((byte) (isUnder13 ? 1 : 0));

		dest.writeByte((byte) (isUnder19 ? 1 : 0));

		dest.writeString(creationDate);

		dest.writeString(primaryAssociationId);
		dest.writeString(primaryClubId);
		dest.writeString(primaryAssociationName);
		dest.writeString(primaryClubName);
		dest.writeString(status);
		dest.writeDouble(hiValue);
		dest.writeString(lowHiDate);

		dest.writeByte((byte) (autoRenewEnabled ? 1 : 0));

		dest.writeString(clubAffiliationId);

		dest.writeByte((byte) (ojrMembership ? 1 : 0));

		dest.writeByte((byte) (useScaling ? 1 : 0));
		dest.writeByte((byte) (isTrial ? 1 : 0));
		dest.writeString(createdAt);
		dest.writeString(membershipEndDate);
		dest.writeString(autoRenewToggle);
		dest.writeString(autoRenewMessage);
		// Matches the final readByte in the Parcel constructor; both ends must change together.
		dest.writeByte((byte) (isAga ? 1 : 0));
	}

	/**
	 * Android reads this static field to turn parcel data back into Golfer objects;
	 * createFromParcel hands the parcel to the Parcel constructor.
	 */
	public static final Creator<Golfer> CREATOR = new Creator<Golfer>() {
		@Override
		public Golfer createFromParcel(Parcel in) {
			return new Golfer(in);
		}

		@Override
		public Golfer[] newArray(int size) {
			// Returns an array of the requested size with every slot null.
			return new Golfer[size];
		}
	};

	/**
	 * True when ghinNumber and clubId both match by String.equals, e.g. ghinNumber "123" in both
	 * but clubId "A" against "B" gives false. Throws NullPointerException if g is null or if this
	 * object's ghinNumber or clubId is null, while nulls on g just give false. Object.equals and
	 * hashCode are not overridden, so collections still compare Golfer objects by identity.
	 */
	public boolean isEqual(Golfer g) {
		return (getGhinNumber().equals(g.getGhinNumber()) && clubId.equals(g.clubId));
	}

	public boolean isHardCap() {
		return hardCap;
	}

	public void setMessageClubAuthorized(String messageClubAuthorized) {
		// Null, the empty string and the four-letter text "null" are all stored as null; anything
		// else is kept unchanged, so a single space, being neither empty nor "null", is stored as
		// is.
		if (messageClubAuthorized == null) this.messageClubAuthorized = null;
		else if (!messageClubAuthorized.isEmpty() && !messageClubAuthorized.equals("null"))
			this.messageClubAuthorized = messageClubAuthorized;
		else
			this.messageClubAuthorized = null;
	}

	// Club list joined with commas
	public String getClubs() {
		// The local variable shadows the field, so the loop reads the list through this.clubs. For
		// ["A","B","C"] it appends "A," then "B," then "C", skipping the comma when i equals size
		// - 1. An empty list returns "" and a null list throws NullPointerException at
		// this.clubs.size().
		String clubs = "";
		for (int i = 0; i < this.clubs.size(); i++) {
			clubs += this.clubs.get(i);
			if (i != this.clubs.size() - 1) {
				clubs += ",";
			}
		}
		return clubs;
	}

	/**
	 * Exact, case-sensitive match: "M" and "Male" give "M", and every other value, including "m",
	 * "male", "" or any unknown text, gives "F". A null gender throws NullPointerException on the
	 * first equals call.
	 */
	public String getGenderShort() {
		return (getGender().equals("M")
				|| getGender().equals("Male"))
				? "M" : "F";
	}

	public String getAssociationId() {
		return associationId;
	}

	public String getAssociationName() {
		return associationName;
	}

	public String getAutoRenewMessage() {
		return autoRenewMessage;
	}

	public String getAutoRenewToggle() {
		return autoRenewToggle;
	}

	public String getClubAffiliationId() {
		return clubAffiliationId;
	}

	public String getClubId() {
		return clubId;
	}

	public String getClubName() {
		return clubName;
	}

	public String getCountry() {
		return country;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public String getCreationDate() {
		return creationDate;
	}

	public String getDateOfBirth() {
		return dateOfBirth;
	}

	public String getDiff18() {
		return diff18;
	}

	public String getDiff9() {
		return diff9;
	}

	public String getDisplay() {
		return display;
	}

	public String getDisplay18() {
		return display18;
	}

	public String getDisplay9() {
		return display9;
	}

	public String getEmail() {
		return email;
	}

	public String getFirstName() {
		return firstName;
	}

	public String getFollowId() {
		return followId;
	}

	public String getGender() {
		return gender;
	}

	public String getGhinNumber() {
		return ghinNumber;
	}

	public String getHiDisplay() {
		return hiDisplay;
	}

	public double getHiValue() {
		return hiValue;
	}

	public int getHoles() {
		return holes;
	}

	public String getHomeCourses() {
		return homeCourses;
	}

	public String getLastName() {
		return lastName;
	}

	public String getLowHiDate() {
		return lowHiDate;
	}

	public String getLowHiDisplay() {
		return lowHiDisplay;
	}

	public String getMembershipEndDate() {
		return membershipEndDate;
	}

	public String getMessageClubAuthorized() {
		return messageClubAuthorized;
	}

	public String getPlayerName() {
		return playerName;
	}

	public String getPrimaryAssociationId() {
		return primaryAssociationId;
	}

	public String getPrimaryAssociationName() {
		return primaryAssociationName;
	}

	public String getPrimaryClubId() {
		return primaryClubId;
	}

	public String getPrimaryClubName() {
		return primaryClubName;
	}

	public String getRevDate18() {
		return revDate18;
	}

	public String getRevDate9() {
		return revDate9;
	}

	public String getServiceName() {
		return serviceName;
	}

	public String getShortAssocName() {
		return shortAssocName;
	}

	public String getState() {
		return state;
	}

	public String getStatus() {
		return status;
	}

	public String getSuffix18() {
		return suffix18;
	}

	public String getSuffix9() {
		return suffix9;
	}

	public String getTechProvider() {
		return techProvider;
	}

	public String getTrend18() {
		return trend18;
	}

	public String getTrend9() {
		return trend9;
	}

	/**
	 * Returns the stored list itself, not a copy, so a caller that edits it changes this object;
	 * getUsedScores9 behaves the same way.
	 */
	public ArrayList<String> getUsedScores18() {
		return usedScores18;
	}

	public ArrayList<String> getUsedScores9() {
		return usedScores9;
	}

	public double getValue18() {
		return value18;
	}

	public double getValue9() {
		return value9;
	}

	/**
	 * No constructor parameter sets is18and9; it is true only after setIs18and9(true) or when read
	 * from a parcel that carried it as true.
	 */
	public boolean is18and9() {
		return is18and9;
	}

	public boolean isActive() {
		return isActive;
	}

	public boolean isGuardian() {
		return isGuardian;
	}

	public boolean isManual() {
		return isManual;
	}

	public boolean isMinor() {
		return isMinor;
	}

	public boolean isOjrMembership() {
		return ojrMembership;
	}

	public boolean isSoftCap() {
		return softCap;
	}

	public boolean isTrial() {
		return isTrial;
	}

	public boolean isUnder13() {
		return isUnder13;
	}

	public boolean isUnder19() {
		return isUnder19;
	}

	public void setActive(boolean active) {
		isActive = active;
	}

	public void setAssociationId(String associationId) {
		this.associationId = associationId;
	}

	public void setAssociationName(String associationName) {
		this.associationName = associationName;
	}

	public void setAutoRenewMessage(String autoRenewMessage) {
		this.autoRenewMessage = autoRenewMessage;
	}

	public void setAutoRenewToggle(String autoRenewToggle) {
		this.autoRenewToggle = autoRenewToggle;
	}

	public void setClubAffiliationId(String clubAffiliationId) {
		this.clubAffiliationId = clubAffiliationId;
	}

	public void setClubId(String clubId) {
		this.clubId = clubId;
	}

	public void setClubName(String clubName) {
		this.clubName = clubName;
	}

	/**
	 * Stores the caller's list by reference, so later edits to that list show up in getClubs and
	 * in what writeToParcel sends.
	 */
	public void setClubs(ArrayList<String> clubs) {
		this.clubs = clubs;
	}

	public void setCountry(String country) {
		this.country = country;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}

	public void setCreationDate(String creationDate) {
		this.creationDate = creationDate;
	}

	public void setDateOfBirth(String dateOfBirth) {
		this.dateOfBirth = dateOfBirth;
	}

	public void setDiff18(String diff18) {
		this.diff18 = diff18;
	}

	public void setDiff9(String diff9) {
		this.diff9 = diff9;
	}

	public void setDisplay(String display) {
		this.display = display;
	}

	public void setDisplay18(String display18) {
		this.display18 = display18;
	}

	public void setDisplay9(String display9) {
		this.display9 = display9;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public void setFollowId(String followId) {
		this.followId = followId;
	}

	public void setGender(String gender) {
		this.gender = gender;
	}

	public void setGhinNumber(String ghinNumber) {
		this.ghinNumber = ghinNumber;
	}

	public void setGolferId(String golferId) {
		this.golferId = golferId;
	}

	public void setGuardian(boolean guardian) {
		isGuardian = guardian;
	}

	public void setHiDisplay(String hiDisplay) {
		this.hiDisplay = hiDisplay;
	}

	public void setHiValue(double hiValue) {
		this.hiValue = hiValue;
	}

	public void setHoles(int holes) {
		this.holes = holes;
	}

	public void setHomeCourses(String homeCourses) {
		this.homeCourses = homeCourses;
	}

	public void setIs18and9(boolean is18and9) {
		this.is18and9 = is18and9;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public void setLowHiDate(String lowHiDate) {
		this.lowHiDate = lowHiDate;
	}

	public void setManual(boolean manual) {
		isManual = manual;
	}

	public void setMembershipEndDate(String membershipEndDate) {
		this.membershipEndDate = membershipEndDate;
	}

	public void setMinor(boolean minor) {
		isMinor = minor;
	}

	public void setOjrMembership(boolean ojrMembership) {
		this.ojrMembership = ojrMembership;
	}

	public void setPlayerName(String playerName) {
		this.playerName = playerName;
	}

	public void setPrimaryAssociationId(String primaryAssociationId) {
		this.primaryAssociationId = primaryAssociationId;
	}

	public void setPrimaryAssociationName(String primaryAssociationName) {
		this.primaryAssociationName = primaryAssociationName;
	}

	public void setPrimaryClubId(String primaryClubId) {
		this.primaryClubId = primaryClubId;
	}

	public void setPrimaryClubName(String primaryClubName) {
		this.primaryClubName = primaryClubName;
	}

	public void setRevDate(String revDate) {
		this.revDate = revDate;
	}

	public void setRevDate18(String revDate18) {
		this.revDate18 = revDate18;
	}

	public void setRevDate9(String revDate9) {
		this.revDate9 = revDate9;
	}

	public void setScaling(boolean useScaling) {
		this.useScaling = useScaling;
	}

	public void setShortAssocName(String shortAssocName) {
		this.shortAssocName = shortAssocName;
	}

	public void setState(String state) {
		this.state = state;
	}

	public void setStatus(String status) {
		this.status = status;
	}

	public void setSuffix(String suffix) {
		this.suffix = suffix;
	}

	public void setSuffix18(String suffix18) {
		this.suffix18 = suffix18;
	}

	public void setSuffix9(String suffix9) {
		this.suffix9 = suffix9;
	}

	public void setTechProvider(String techProvider) {
		this.techProvider = techProvider;
	}

	public void setTrend18(String trend18) {
		this.trend18 = trend18;
	}

	public void setTrend9(String trend9) {
		this.trend9 = trend9;
	}

	public void setTrendDisplay(String trendDisplay) {
		this.trendDisplay = trendDisplay;
	}

	public void setTrial(boolean trial) {
		isTrial = trial;
	}

	public void setUnder13(boolean under13) {
		isUnder13 = under13;
	}

	public void setUnder19(boolean under19) {
		isUnder19 = under19;
	}

	public void setUsedScores18(ArrayList<String> usedScores18) {
		this.usedScores18 = usedScores18;
	}

	public void setUsedScores9(ArrayList<String> usedScores9) {
		this.usedScores9 = usedScores9;
	}

	public void setValue18(double value18) {
		this.value18 = value18;
	}

	public void setValue9(double value9) {
		this.value9 = value9;
	}

	/**
	 * Reads the flag that the long constructor, setScaling or a parcel set; it is false otherwise.
	 */
	public boolean useScaling() {
		return useScaling;
	}
}
