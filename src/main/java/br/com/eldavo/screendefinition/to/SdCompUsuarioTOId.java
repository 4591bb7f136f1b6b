/*
 * Value object for the two-part key of SD_COMP_USUARIO: a user code of at most 12 characters and a
 * component id, both declared not null.
 */
package br.com.eldavo.screendefinition.to;

import java.io.Serializable;

import javax.persistence.Column;

public class SdCompUsuarioTOId implements Serializable {

	@Column(name = "USU_CODIGO", nullable = false, length = 12)
	private String usuCodigo;

	@Column(name = "ID_COMP", nullable = false, precision = 15, scale = 0)
	private Long idComp;

	public SdCompUsuarioTOId() {
		super();
	}

	public SdCompUsuarioTOId(String usuCodigo, Long idComp) {
		this.usuCodigo = usuCodigo;
		this.idComp = idComp;
	}

	@Override
	public boolean equals(Object other) {
		if (this == other) {
			return true;
		}
		if (other == null) {
			return false;
		}
		if (!(other instanceof SdCompUsuarioTOId)) {
			return false;
		}
		SdCompUsuarioTOId castOther = (SdCompUsuarioTOId) other;

		// Null-safe equality on both parts: two nulls match, and one null never matches a value.
		// Otherwise String.equals and Long.equals decide, so letter case matters for usuCodigo.
		return ((this.getUsuCodigo() == castOther.getUsuCodigo()) || (this.getUsuCodigo() != null && castOther.getUsuCodigo() != null && this.getUsuCodigo().equals(
		      castOther.getUsuCodigo())))
		      && ((this.getIdComp() == castOther.getIdComp()) || (this.getIdComp() != null && castOther.getIdComp() != null && this.getIdComp().equals(castOther
		            .getIdComp())));
	}

	public Long getIdComp() {
		return this.idComp;
	}

	public String getUsuCodigo() {
		return this.usuCodigo;
	}

	@Override
	public int hashCode() {
		// Uses the same 17/37 scheme as SdCompTelaTOId; for example, usuCodigo null and idComp 5
		// give 37*(37*17+0)+5 = 23278. Changing a key already used in a hash collection breaks
		// lookups for it.
		int result = 17;

		result = 37 * result + (getUsuCodigo() == null ? 0 : this.getUsuCodigo().hashCode());
		result = 37 * result + (getIdComp() == null ? 0 : this.getIdComp().hashCode());
		return result;
	}

	public void setIdComp(Long idComp) {
		this.idComp = idComp;
	}

	public void setUsuCodigo(String usuCodigo) {
		this.usuCodigo = usuCodigo;
	}
}
