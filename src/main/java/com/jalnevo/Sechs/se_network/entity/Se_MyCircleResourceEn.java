/*
 * Serializable type whose body declares no fields or methods.
 */
package com.jalnevo.Sechs.se_network.entity;

import java.io.Serializable;

public class Se_MyCircleResourceEn implements Serializable {
}
