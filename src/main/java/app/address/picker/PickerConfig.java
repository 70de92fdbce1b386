package app.address.picker;

public class PickerConfig {

    /**
     * Both this field and the Builder default to PRO_CITY_DIS.
     */
    private PickerLevel level = PickerLevel.PRO_CITY_DIS;

    public PickerConfig (Builder builder) {
       // Copies the builder's level as it is, so a null set on the builder becomes the config's
       // level.
       level = builder.level;
    }

    public PickerLevel getLevel() {
        return level;
    }

    public void setLevel(PickerLevel level) {
        this.level = level;
    }

    public enum PickerLevel {
        PRO_CITY, PRO_CITY_DIS
    }

    public static class Builder {

        public PickerLevel level = PickerLevel.PRO_CITY_DIS;

        public Builder() {
        }
        public Builder setLevel(PickerLevel pickerLvl) {
            this.level = pickerLvl;
            return this;
        }

        public PickerConfig build() {
            return new PickerConfig(this);
        }
    }
}
