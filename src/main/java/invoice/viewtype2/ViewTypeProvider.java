package invoice.viewtype2;

/**
 * A model reports its view type by calling back into the factory, so the factory alone picks the
 * numbers.
 */
public interface ViewTypeProvider {
  /**
   * 用于不同类型
   *
   * @param factory 构建的工厂对象
   */
  int type(InvoiceViewTypeFactory factory);
}
