package com.drarorel.client.bean.DFB;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * A text draft.
 */
@Data
@EqualsAndHashCode(callSuper = false)
@NoArgsConstructor
public class DFB0100 extends DFB0000 {
}
