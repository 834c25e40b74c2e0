/**
 * Responses of the text API, filled in by XML binding straight into their private fields.
 */
@XmlAccessorType(XmlAccessType.FIELD)
package com.fendedex.textapi.responses;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
