package com.drarorel.client.bean.NOD;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A book of the recommended and new-release lists: its id (opens the book detail), title and
 * cover image URL.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class NOD1101 {
    private String id;
    private String title;
    private String coverImage;
}
