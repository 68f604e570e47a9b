/*
 * Six CEP status values; INEXISTENTE comes first, so its ordinal is zero.
 */
package br.com.renbelor.dneutils.utils;

public enum CEPStatus {

	INEXISTENTE, LOCALIDADE, LOGRADOURO, CLIENTE_GRANDE, UNIDADE_OPERACIONAL, CAIXA_POSTAL_COMUNITARIA;

}
