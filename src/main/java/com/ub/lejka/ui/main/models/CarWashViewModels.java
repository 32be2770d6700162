/*
 * Holds one car wash's display data and lets Android pass it between components as a Parcelable.
 * The public constructor fills every field except photoId. writeToParcel flattens the same twelve
 * fields in a fixed order, and the protected Parcel constructor, reached through CREATOR, reads
 * them back in that order. The boxed numbers and the strings keep a null value through the round
 * trip.
 */
package com.ub.lejka.ui.main.models;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public class CarWashViewModels implements Parcelable {
    private String id = null;
    private String name = null;
    private String address = null;
    private Integer freeBoxesCount = null;
    private Integer costPerMinute = null;
    private ArrayList<Double> coordinates = null;
    private Float distance = null;
    private Float avrRatingValue = null;

    /**
     * Starts as true, but both constructors assign it, so a caller passing null or a parcel
     * holding null leaves it null.
     */
    private Boolean enableOnlinePayment = true;
    private Integer cashBackPercent = null;
    private Integer reservationAmount = null;

    private String videoStreamURL = null;

    private String photoId = null;

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding, removing or reordering
     * a field on one side without the other shifts every later read and corrupts the object.
     */
    protected CarWashViewModels(Parcel in) {
        id = in.readString();
        name = in.readString();
        address = in.readString();
        // readValue restores the type tag that writeValue stored, so a null Integer written
        // earlier comes back as null rather than zero.
        freeBoxesCount = (Integer) in.readValue(Integer.class.getClassLoader());
        costPerMinute = (Integer) in.readValue(Integer.class.getClassLoader());
        // coordinates always becomes a new ArrayList here and readList appends the stored Doubles
        // to it, so the unparcelled object never shares a list with the original.
        coordinates = new ArrayList<>();
        in.readList(this.coordinates, Double.class.getClassLoader());
        distance = (Float) in.readValue(Float.class.getClassLoader());
        avrRatingValue = (Float) in.readValue(Float.class.getClassLoader());
        enableOnlinePayment = (Boolean) in.readValue(Boolean.class.getClassLoader());
        cashBackPercent = (Integer) in.readValue(Integer.class.getClassLoader());
        reservationAmount = (Integer) in.readValue(Integer.class.getClassLoader());
        videoStreamURL = in.readString();
    }

    /**
     * Android looks up this public static field by the name CREATOR to rebuild objects from a
     * Parcel; newArray lets it allocate typed arrays of this class.
     */
    public static final Creator<CarWashViewModels> CREATOR = new Creator<CarWashViewModels>() {
        @Override
        public CarWashViewModels createFromParcel(Parcel in) {
            return new CarWashViewModels(in);
        }

        @Override
        public CarWashViewModels[] newArray(int size) {
            return new CarWashViewModels[size];
        }
    };

    /**
     * priceBoxesLow is stored as costPerMinute, and the coordinates list is kept by reference, not
     * copied.
     */
    public CarWashViewModels(String id, String name, String address,
                             Integer freeBoxesCount, Integer priceBoxesLow,
                             ArrayList<Double> coordinates,
                             Float distance, Float avrRatingValue,
                             Boolean enableOnlinePayment, Integer cashBackPercent, Integer reservationAmount,
                             String videoStreamURL) {
        this.id = id;
        this.name = name;
        this.address = address;
        this.freeBoxesCount = freeBoxesCount;
        this.costPerMinute = priceBoxesLow;
        this.coordinates = coordinates;
        this.distance = distance;
        this.avrRatingValue = avrRatingValue;
        this.enableOnlinePayment = enableOnlinePayment;
        this.cashBackPercent = cashBackPercent;
        this.reservationAmount = reservationAmount;
        this.videoStreamURL = videoStreamURL;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public Integer getFreeBoxesCount() {
        return freeBoxesCount;
    }

    public Integer getCostPerMinute() {
        return costPerMinute;
    }

    /**
     * Returns the stored list itself, so changes a caller makes to it are seen by this object.
     */
    public ArrayList<Double> getCoordinates() {
        return coordinates;
    }

    public Float getDistance() {
        return distance;
    }

    public Float getAvrRatingValue() {
        return avrRatingValue;
    }

    public Boolean getEnableOnlinePayment() {
        return enableOnlinePayment;
    }

    public Integer getCashBackPercent() {
        return cashBackPercent;
    }

    public Integer getReservationAmount() {
        return reservationAmount;
    }

    public String getVideoStreamURL() {
        return videoStreamURL;
    }

    public String getPhotoId() {
        return photoId;
    }

    /**
     * Zero means the parcelled contents hold no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(address);
        dest.writeValue(freeBoxesCount);
        dest.writeValue(costPerMinute);
        // writeList stores each Double with its own type tag, which readList in the Parcel
        // constructor matches.
        dest.writeList(coordinates);
        dest.writeValue(distance);
        dest.writeValue(avrRatingValue);
        dest.writeValue(enableOnlinePayment);
        dest.writeValue(cashBackPercent);
        dest.writeValue(reservationAmount);
        dest.writeString(videoStreamURL);
    }
}
