package pkprovider

/**
 * A product row of the PK page's browsing history (item type 2), without the change button.
 */
class TitleProvider : ProductProvider(2)
