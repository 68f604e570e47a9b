/*
 * Marker for entities the DAO persists or deletes; declares no methods.
 */
package br.com.renbelor.dneutils.abstractions;

import java.io.Serializable;

public interface EntityIF extends Serializable {

}
