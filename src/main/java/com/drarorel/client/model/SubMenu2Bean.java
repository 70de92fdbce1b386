/*
 * Describes the ten subject submenu entries, each with a one-letter code, a display name and a
 * checked count. getMenu builds the entries, and the two static lookups map a code to a hex color
 * string and to a background drawable. Codes outside the listed letters fall through to defaults.
 */
package com.drarorel.client.model;

import com.drarorel.client.R;

import java.util.ArrayList;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class SubMenu2Bean {

    private String code;

    private String name;

    private int checkedNum;

    /**
     * Leaves checkedNum at 0; the Lombok all-args constructor takes code, name and checkedNum in
     * declaration order.
     */
    public SubMenu2Bean(String code, String name) {
        this.code = code;
        this.name = name;
    }

    /**
     * There is no case for "I", so code "I" gets the default color; a null code makes the string
     * switch throw NullPointerException.
     */
    public static String getAlbumColor(String code) {
        switch (code) {
            case "A":
                return "#FCDBDB";
            case "B":
                return "#D3ECF0";
            case "C":
                return "#E7D4FF";
            case "D":
                return "#FFE5CC";
            case "E":
                return "#CDE1FD";
            case "F":
                return "#FDE7E0";
            case "G":
                return "#D9DDFF";
            case "H":
                return "#D0F3E9";
            case "J":
                return "#FDE6FF";
            default:
                return "#DCD7FC";
        }
    }

    /**
     * An unknown code gets the same drawable as "A".
     */
    public static int getBackgroundResource(String code) {
        switch (code) {
            case "A":
                return R.drawable.o_album_bg_0;
            case "B":
                return R.drawable.o_album_bg_1;
            case "C":
                return R.drawable.o_album_bg_2;
            case "D":
                return R.drawable.o_album_bg_3;
            case "E":
                return R.drawable.o_album_bg_4;
            case "F":
                return R.drawable.o_album_bg_5;
            case "G":
                return R.drawable.o_album_bg_6;
            case "H":
                return R.drawable.o_album_bg_7;
            case "I":
                return R.drawable.o_album_bg_8;
            case "J":
                return R.drawable.o_album_bg_9;
            default:
                return R.drawable.o_album_bg_0;
        }
    }

    public static ArrayList<SubMenu2Bean> getMenu() {
        ArrayList<SubMenu2Bean> data = new ArrayList<SubMenu2Bean>();
        // Codes and names are paired by index, so both arrays must stay the same length and
        // aligned; their order is the order of the menu.
        String[] codes = {"I", "E", "J", "D", "B", "C", "A", "F", "G", "H"};
        String[] names = {"信息", "医药", "经济", "农业", "工程Ⅰ", "工程Ⅱ", "理工", "人文", "社科Ⅰ", "社科Ⅱ"};
        for (int i = 0; i < codes.length; i++) {
            data.add(new SubMenu2Bean(codes[i], names[i]));
        }
        return data;
    }

}
