/*
 * Holds the two-part key of SD_COMP_TELA, ID_COMP and ID_TELA, both declared not null, and gives
 * it value semantics so that two instances with the same parts compare equal.
 */
package br.com.eldavo.screendefinition.to;

import java.io.Serializable;

import javax.persistence.Column;

public class SdCompTelaTOId implements Serializable {

	@Column(name = "ID_COMP", nullable = false, precision = 15, scale = 0)
	private Long idComp;

	@Column(name = "ID_TELA", nullable = false, precision = 15, scale = 0)
	private Long idTela;

	public SdCompTelaTOId() {
		super();
	}

	public SdCompTelaTOId(Long idComp, Long idTela) {
		this.idComp = idComp;
		this.idTela = idTela;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (other == null) {
			return false;
		}
		if (!(other instanceof SdCompTelaTOId)) {
			return false;
		}
		SdCompTelaTOId castOther = (SdCompTelaTOId) other;

		// Each part matches when both sides are null or both hold equal Longs; a null against a
		// non-null never matches. The == test is only a shortcut for the same reference or both
		// null.
		return ((getIdComp() == castOther.getIdComp()) || (getIdComp() != null && castOther.getIdComp() != null && getIdComp().equals(castOther.getIdComp())))
		      && ((this.getIdTela() == castOther.getIdTela()) || (getIdTela() != null && castOther.getIdTela() != null && getIdTela().equals(castOther.getIdTela())));
	}

	public Long getIdComp() {
		return this.idComp;
	}

	public Long getIdTela() {
		return this.idTela;
	}

	@Override
	public int hashCode() {
		// Combines the parts as 37*(37*17+h(idComp))+h(idTela), counting null as 0, so both null
		// gives 37*629 = 23273. The fields are mutable, so changing one after the key is stored in
		// a hash set or map leaves it in the wrong bucket.
		int result = 17;

		result = 37 * result + (getIdComp() == null ? 0 : getIdComp().hashCode());
		result = 37 * result + (getIdTela() == null ? 0 : getIdTela().hashCode());
		return result;
	}

	public void setIdComp(Long idComp) {
		this.idComp = idComp;
	}

	public void setIdTela(Long idTela) {
		this.idTela = idTela;
	}
}
